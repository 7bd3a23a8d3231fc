/*
 * Holds one set of account values as plain fields, with a getter and a setter for each and no
 * logic between them. The class declares no constructor, so only the implicit no-arg one exists
 * and every field starts as null or 0 until its setter runs. Nothing here checks or links fields,
 * so callers must fill and read them consistently themselves.
 */
package com.zensara.stalls.bean;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the runtime derives one from the class
 * shape. Adding, removing or retyping a field then stops instances written before the change from
 * being read back.
 */
public class LoginBean implements Serializable {
    private String birthday;
    private String headimage;
    private int is_vendor;
    private String nickname;
    private String tel;
    private String token;
    private int user_id;
    private String vendor_image;
    private String vendor_name;

    public String getBirthday() {
        return birthday;
    }

    public String getHeadimage() {
        return headimage;
    }

    public int getIs_vendor() {
        return is_vendor;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTel() {
        return tel;
    }

    public String getToken() {
        return token;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getVendor_image() {
        return vendor_image;
    }

    public String getVendor_name() {
        return vendor_name;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setHeadimage(String headimage) {
        this.headimage = headimage;
    }

    public void setIs_vendor(int is_vendor) {
        this.is_vendor = is_vendor;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVendor_image(String vendor_image) {
        this.vendor_image = vendor_image;
    }

    public void setVendor_name(String vendor_name) {
        this.vendor_name = vendor_name;
    }
}
