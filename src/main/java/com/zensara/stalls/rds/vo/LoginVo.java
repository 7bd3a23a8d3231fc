/*
 * Serializable value object with code and tel strings; setters return this for chaining, and its
 * vo package makes JsonRequestBodyConverter pass it through VoConverter.
 */
package com.zensara.stalls.rds.vo;

import java.io.Serializable;

public class LoginVo implements Serializable {
    private String code;
    private String tel;

    public String getCode() {
        return code;
    }

    public String getTel() {
        return tel;
    }

    public LoginVo setCode(String code) {
        this.code = code;
        return this;
    }

    public LoginVo setTel(String tel) {
        this.tel = tel;
        return this;
    }
}
