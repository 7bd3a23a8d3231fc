/*
 * Holds the values of one posted item: title, content, video fields, counts and author values, as
 * plain fields with a getter and a setter each. Values come in through the full constructor or the
 * setters and are returned unchanged, and no method checks ranges, formats or links between
 * fields. The no-arg constructor leaves ints at 0 and strings at null, so a bean filled by setters
 * reports 0 for any count it was not given.
 */
package com.zensara.stalls.bean;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID. The runtime computes one from the declared members, so
 * editing fields breaks the loading of instances stored earlier.
 */
public class MyReleaseBean implements Serializable {

    private int id;
    private int user_id;
    private String title;
    private String content;
    /**
     * Stored apart from video, and neither is checked against the other, so one can be set while
     * the other stays null.
     */
    private String video_thumbnail;
    private String video;
    private int status;
    /**
     * Kept as an unparsed string; no format is enforced here.
     */
    private String create_time;
    private int type_id;
    private String address;
    /**
     * Plain ints with no lower bound, so a negative value given to either count is accepted as is.
     */
    private int forum_givelikeCount;
    private int forum_commentCount;
    private String forum_image;
    private String nickname;
    private String header_image;
    private String topic_name;

    public MyReleaseBean() {

    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getForum_commentCount() {
        return forum_commentCount;
    }

    public int getForum_givelikeCount() {
        return forum_givelikeCount;
    }

    public String getForum_image() {
        return forum_image;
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

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public int getType_id() {
        return type_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getVideo() {
        return video;
    }

    public String getVideo_thumbnail() {
        return video_thumbnail;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setForum_commentCount(int forum_commentCount) {
        this.forum_commentCount = forum_commentCount;
    }

    public void setForum_givelikeCount(int forum_givelikeCount) {
        this.forum_givelikeCount = forum_givelikeCount;
    }

    public void setForum_image(String forum_image) {
        this.forum_image = forum_image;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideo_thumbnail(String video_thumbnail) {
        this.video_thumbnail = video_thumbnail;
    }

    /**
     * Copies all sixteen arguments into the fields of the same names, in signature order. Pairs
     * such as id and user_id, or the two counts, are adjacent ints, and most strings run in
     * sequence, so a swapped order compiles and only shows in the values read back.
     */
    public MyReleaseBean(int id, int user_id, String title, String content, String video_thumbnail, String video, int status, String create_time, int type_id, String address, int forum_givelikeCount, int forum_commentCount, String forum_image, String nickname, String header_image, String topic_name) {
        this.id = id;
        this.user_id = user_id;
        this.title = title;
        this.content = content;
        this.video_thumbnail = video_thumbnail;
        this.video = video;
        this.status = status;
        this.create_time = create_time;
        this.type_id = type_id;
        this.address = address;
        this.forum_givelikeCount = forum_givelikeCount;
        this.forum_commentCount = forum_commentCount;
        this.forum_image = forum_image;
        this.nickname = nickname;
        this.header_image = header_image;
        this.topic_name = topic_name;
    }
}
