/*
 * Holds two int totals and a list of entries, each a static nested ListBean with integral, title,
 * id and is_buy values. Nothing here derives num or integralNum from the list, so they change only
 * through their own setters or the constructor.
 */
package com.zensara.stalls.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 摊脚本实体类
 */
public class StallScriptBean implements Serializable {

    private int num;
    private int integralNum;
    private List<ListBean> list;

    public StallScriptBean() {

    }

    public int getIntegralNum() {
        return integralNum;
    }

    /**
     * Returns the stored list reference, which is null after the no-arg constructor.
     */
    public List<ListBean> getList() {
        return list;
    }

    public int getNum() {
        return num;
    }

    public void setIntegralNum(int integralNum) {
        this.integralNum = integralNum;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public StallScriptBean(int num, int integralNum, List<ListBean> list) {
        this.num = num;
        this.integralNum = integralNum;
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private int integral;
        private String title;
        private int id;
        private int is_buy;

        public ListBean() {

        }

        public int getId() {
            return id;
        }

        public int getIntegral() {
            return integral;
        }

        public int getIs_buy() {
            return is_buy;
        }

        public String getTitle() {
            return title;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setIs_buy(int is_buy) {
            this.is_buy = is_buy;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Takes integral, title, id, is_buy, an order that differs from the getters. integral and
         * id are both ints, so passing them in the wrong slots compiles.
         */
        public ListBean(int integral, String title, int id, int is_buy) {
            this.integral = integral;
            this.title = title;
            this.id = id;
            this.is_buy = is_buy;
        }
    }
}
