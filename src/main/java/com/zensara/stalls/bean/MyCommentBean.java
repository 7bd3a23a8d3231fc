/*
 * Carries one comment record together with values of the forum post and vendor it refers to, as
 * flat fields with getters and setters. The no-arg constructor differs from the full one: it
 * presets forum_givelikeCount and star to -1, while the full constructor copies all sixteen
 * arguments as given. Nothing else computes or checks values, so those two fields read -1 only
 * until a setter or the full constructor supplies a value.
 */
package com.zensara.stalls.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so any field change alters the derived one and
 * stops older serialized instances from loading.
 */
public class MyCommentBean implements Serializable {

    private int id;
    private String content;
    private int forum_id;
    private int vendor_id;
    private int user_id;
    private String create_time;
    private String nickname;
    private String header_image;
    private String forum_title;
    private String vendor_name;
    private String forum_image;
    private String vendor_image;
    private String forum_time;
    /**
     * Starts at -1 after the no-arg constructor, not 0, so code comparing it with 0 sees -1 until
     * a value is set.
     */
    private int forum_givelikeCount;
    private int user_is_givelike;
    /**
     * Also preset to -1 by the no-arg constructor. user_is_givelike gets no preset and stays 0
     * until it is set.
     */
    private int star;

    /**
     * Only forum_givelikeCount and star get a non-default start; the other ints are 0 and the
     * strings null. Example: new MyCommentBean().getStar() returns -1, while getUser_id() returns
     * 0.
     */
    public MyCommentBean() {
        this.forum_givelikeCount = -1;
        this.star = -1;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getForum_givelikeCount() {
        return forum_givelikeCount;
    }

    public int getForum_id() {
        return forum_id;
    }

    public String getForum_image() {
        return forum_image;
    }

    public String getForum_time() {
        return forum_time;
    }

    public String getForum_title() {
        return forum_title;
    }

    public String getHeader_image() {
        return header_image;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getStar() {
        return star;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getUser_is_givelike() {
        return user_is_givelike;
    }

    public int getVendor_id() {
        return vendor_id;
    }

    public String getVendor_image() {
        return vendor_image;
    }

    public String getVendor_name() {
        return vendor_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setForum_givelikeCount(int forum_givelikeCount) {
        this.forum_givelikeCount = forum_givelikeCount;
    }

    public void setForum_id(int forum_id) {
        this.forum_id = forum_id;
    }

    public void setForum_image(String forum_image) {
        this.forum_image = forum_image;
    }

    public void setForum_time(String forum_time) {
        this.forum_time = forum_time;
    }

    public void setForum_title(String forum_title) {
        this.forum_title = forum_title;
    }

    public void setHeader_image(String header_image) {
        this.header_image = header_image;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_is_givelike(int user_is_givelike) {
        this.user_is_givelike = user_is_givelike;
    }

    public void setVendor_id(int vendor_id) {
        this.vendor_id = vendor_id;
    }

    public void setVendor_image(String vendor_image) {
        this.vendor_image = vendor_image;
    }

    public void setVendor_name(String vendor_name) {
        this.vendor_name = vendor_name;
    }

    /**
     * Sets every field from its argument with no -1 preset, so passing 0 here yields 0 where the
     * no-arg path would give -1. The ints id, forum_id, vendor_id and user_id sit side by side, so
     * a swapped order still compiles.
     */
    public MyCommentBean(int id, String content, int forum_id, int vendor_id, int user_id, String create_time, String nickname, String header_image, String forum_title, String vendor_name, String forum_image, String vendor_image, String forum_time, int forum_givelikeCount, int user_is_givelike, int star) {
        this.id = id;
        this.content = content;
        this.forum_id = forum_id;
        this.vendor_id = vendor_id;
        this.user_id = user_id;
        this.create_time = create_time;
        this.nickname = nickname;
        this.header_image = header_image;
        this.forum_title = forum_title;
        this.vendor_name = vendor_name;
        this.forum_image = forum_image;
        this.vendor_image = vendor_image;
        this.forum_time = forum_time;
        this.forum_givelikeCount = forum_givelikeCount;
        this.user_is_givelike = user_is_givelike;
        this.star = star;
    }
}
