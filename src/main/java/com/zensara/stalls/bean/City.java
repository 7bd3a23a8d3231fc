/*
 * Holds one city's display name and its pinyin spelling as a serializable value object with plain
 * accessors; both fields stay null until their setters run.
 */
package com.zensara.stalls.bean;

import java.io.Serializable;

/**
 * 城市实体类：名称与拼音（拼音首字母用于字母索引）
 */
public class City implements Serializable {

    private String name;
    private String pinyin;

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
