/*
 * A flat Serializable record for one entry in a list of posts: ids, title, two image Strings,
 * author name and avatar, a count, and like state. It only stores and returns values; nothing is
 * computed or validated.
 */
package com.zensara.stalls.bean;

import java.io.Serializable;

/**
 * describe：帖子首页数据实体类
 */

public class FormIndexContentBean implements Serializable {


    /**
     * Each list entry carries its own like state. is_givelike and givelike_num change only through
     * their own setters; setting one leaves the other untouched.
     */
    private int id;
    private int user_id;
    private String title;
    private String video_thumbnail;
    private String image;
    private String user_nickname;
    private String headimage;
    /**
     * count is a raw int with no link to any list, and it starts at 0 under the no-arg
     * constructor.
     */
    private int count;
    private int is_givelike;
    private int givelike_num;

    /**
     * Takes ten arguments in field order. The four adjacent Strings after title and the three
     * trailing ints can be swapped without a compile error.
     */
    public FormIndexContentBean(int id, int user_id, String title, String video_thumbnail, String image, String user_nickname, String headimage, int count, int is_givelike, int givelike_num) {
        this.id = id;
        this.user_id = user_id;
        this.title = title;
        this.video_thumbnail = video_thumbnail;
        this.image = image;
        this.user_nickname = user_nickname;
        this.headimage = headimage;
        this.count = count;
        this.is_givelike = is_givelike;
        this.givelike_num = givelike_num;
    }

    public int getCount() {
        return count;
    }

    public int getGivelike_num() {
        return givelike_num;
    }

    public String getHeadimage() {
        return headimage;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIs_givelike() {
        return is_givelike;
    }

    public String getTitle() {
        return title;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getVideo_thumbnail() {
        return video_thumbnail;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGivelike_num(int givelike_num) {
        this.givelike_num = givelike_num;
    }

    public void setHeadimage(String headimage) {
        this.headimage = headimage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_givelike(int is_givelike) {
        this.is_givelike = is_givelike;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setVideo_thumbnail(String video_thumbnail) {
        this.video_thumbnail = video_thumbnail;
    }

    /**
     * Leaves every String null and every int 0.
     */
    public FormIndexContentBean() {
    }
}
