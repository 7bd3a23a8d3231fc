/*
 * Wraps a list of message entries: the outer class only carries the list, and each entry is a
 * static nested ListBean with its own fields, getters, setters and two constructors. Data enters
 * through the constructors or the setters and leaves through the getters unchanged, and no method
 * validates, sorts or derives anything. Java serialization of an instance writes the list and
 * every entry, so the list implementation and all of its entries must be serializable.
 */
package com.zensara.stalls.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 用户消息实体类
 */
public class MessageBean implements Serializable {

    /**
     * Null after the no-arg constructor. getList returns this same reference rather than a copy,
     * so changes made through it show in the bean, and setList and the one-argument constructor
     * store the caller's list directly.
     */
    private List<ListBean> list;

    public MessageBean() {

    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public MessageBean(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so entries can be built without an outer MessageBean. The no-arg constructor leaves
     * the ints at 0 and the strings at null.
     */
    public static class ListBean implements Serializable {

        private int id;
        private int jump_id;
        private int comment_id;
        private int type;
        private String nickname;
        private String headimage;
        private int status;
        private String create_time;
        private String comment_content;
        private String pcontent;
        private int is_vendor;

        public String getComment_content() {
            return comment_content;
        }

        public int getComment_id() {
            return comment_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getHeadimage() {
            return headimage;
        }

        public int getId() {
            return id;
        }

        public int getIs_vendor() {
            return is_vendor;
        }

        public int getJump_id() {
            return jump_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPcontent() {
            return pcontent;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }

        public void setComment_id(int comment_id) {
            this.comment_id = comment_id;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setHeadimage(String headimage) {
            this.headimage = headimage;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_vendor(int is_vendor) {
            this.is_vendor = is_vendor;
        }

        public void setJump_id(int jump_id) {
            this.jump_id = jump_id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPcontent(String pcontent) {
            this.pcontent = pcontent;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Assigns the eleven arguments to the fields of the same names in signature order, which
         * differs from the getter order, so positional calls must follow this signature. Several
         * ints sit side by side, so swapping two of them, such as id and jump_id, compiles with no
         * error and only shows in the values read back.
         */
        public ListBean(int id, int jump_id, int comment_id, int type, String nickname, String headimage, int status, String create_time, String comment_content, String pcontent, int is_vendor) {
            this.id = id;
            this.jump_id = jump_id;
            this.comment_id = comment_id;
            this.type = type;
            this.nickname = nickname;
            this.headimage = headimage;
            this.status = status;
            this.create_time = create_time;
            this.comment_content = comment_content;
            this.pcontent = pcontent;
            this.is_vendor = is_vendor;
        }

        public ListBean() {
        }
    }
}
