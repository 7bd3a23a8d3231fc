/*
 * Wraps a list of address entries, each a static nested ListBean holding an address and start and
 * end time strings. The outer bean only stores the list and returns the same reference.
 */
package com.zensara.stalls.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 摊位地址实体类
 */
public class StallAddressBean implements Serializable {

    private List<ListBean> list;

    public StallAddressBean() {

    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public StallAddressBean(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String end_time;
        private String start_time;
        private String address;

        public ListBean() {

        }

        public String getAddress() {
            return address;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        /**
         * Takes end_time before start_time, unlike the getter and setter pairs, so positional
         * calls must follow this order or the two times swap silently with no error.
         */
        public ListBean(String end_time, String start_time, String address) {
            this.end_time = end_time;
            this.start_time = start_time;
            this.address = address;
        }
    }
}
