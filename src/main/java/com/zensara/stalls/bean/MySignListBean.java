/*
 * Models a sign-in list in three nested levels. The outer bean holds two ints and a list of
 * ListBean entries; each entry holds week and day strings, two int fields and a SignBean reference
 * that may be null; SignBean holds an id, a user id and a time string. All levels are static
 * nested classes whose getters, setters and constructors only store values, so the caller
 * assembles the tree and reads it back unchanged.
 */
package com.zensara.stalls.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 签到列表实体类
 */
public class MySignListBean implements Serializable {

    private int integralAll;
    private int is_sign_today;
    /**
     * Null after the no-arg constructor. The getter hands back the stored reference, so edits made
     * through it change this bean.
     */
    private List<ListBean> list;

    public MySignListBean() {

    }

    public int getIntegralAll() {
        return integralAll;
    }

    public int getIs_sign_today() {
        return is_sign_today;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setIntegralAll(int integralAll) {
        this.integralAll = integralAll;
    }

    public void setIs_sign_today(int is_sign_today) {
        this.is_sign_today = is_sign_today;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Takes the list first and the two ints after it, the reverse of the field order.
     */
    public MySignListBean(List<ListBean> list, int integralAll, int is_sign_today) {
        this.list = list;
        this.integralAll = integralAll;
        this.is_sign_today = is_sign_today;
    }

    public static class ListBean implements Serializable {

        private int is_gray;
        private String week;
        private String day;
        /**
         * Can be null, since the no-arg constructor leaves it unset and the full constructor
         * accepts any reference, so readers must check it before calling its getters.
         */
        private SignBean sign;
        private int is_gift;

        public ListBean() {

        }

        public String getDay() {
            return day;
        }

        public int getIs_gift() {
            return is_gift;
        }

        public int getIs_gray() {
            return is_gray;
        }

        public SignBean getSign() {
            return sign;
        }

        public String getWeek() {
            return week;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setIs_gift(int is_gift) {
            this.is_gift = is_gift;
        }

        public void setIs_gray(int is_gray) {
            this.is_gray = is_gray;
        }

        public void setSign(SignBean sign) {
            this.sign = sign;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public ListBean(int is_gray, String week, String day, SignBean sign, int is_gift) {
            this.is_gray = is_gray;
            this.week = week;
            this.day = day;
            this.sign = sign;
            this.is_gift = is_gift;
        }

        /**
         * Static and nested two levels down, so it is named MySignListBean.ListBean.SignBean and
         * can be built on its own.
         */
        public static class SignBean implements Serializable {

            private int id;
            private int user_id;
            private String create_time;

            public SignBean() {

            }

            public String getCreate_time() {
                return create_time;
            }

            public int getId() {
                return id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public SignBean(int id, int user_id, String create_time) {
                this.id = id;
                this.user_id = user_id;
                this.create_time = create_time;
            }
        }
    }
}
