/*
 * Pairs a like count with a like flag as two independent ints. Setting one never changes the
 * other, so a toggle updates both.
 */
package com.zensara.stalls.bean;

import java.io.Serializable;

/**
 * describe：帖子点赞实体类
 */

public class FormLikeStatusBean implements Serializable {


    /**
     * Both start at 0 under the no-arg constructor.
     */
    private int givelike_num;
    private int is_givelike;

    public FormLikeStatusBean(int givelike_num, int is_givelike) {
        this.givelike_num = givelike_num;
        this.is_givelike = is_givelike;
    }

    public int getGivelike_num() {
        return givelike_num;
    }

    public int getIs_givelike() {
        return is_givelike;
    }

    public void setGivelike_num(int givelike_num) {
        this.givelike_num = givelike_num;
    }

    public void setIs_givelike(int is_givelike) {
        this.is_givelike = is_givelike;
    }

    public FormLikeStatusBean() {
    }
}
