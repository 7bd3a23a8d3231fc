/*
 * Wraps a list of ListBean records, each holding one vendor entry's fields: ids, names, location
 * Strings, contact and image Strings, status and a count. The outer class only holds the list
 * reference, and ListBean only stores and returns its fields. HomeSecondDetailBean reuses ListBean
 * for its booth list, so any edit to ListBean's fields shapes both classes.
 */
package com.zensara.stalls.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so only the implicit no-arg one exists, and list stays null until
 * setList is called.
 */
public class HomeCategoryBean implements Serializable {

    private List<ListBean> list;

    /**
     * Returns the held list itself, not a copy, so edits made through it change this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be built and serialized without an enclosing HomeCategoryBean. It
     * declares no constructor, leaving every field at its default until a setter runs.
     */
    public static class ListBean implements Serializable {
        private int id;
        private int user_id;
        private String name;
        private String vendor_name;
        /**
         * distance, lat and lng are Strings; this class does no numeric parsing or distance
         * calculation.
         */
        private String distance;
        private String lat;
        private String lng;
        private String master_wx;
        private String vendor_introduction;
        private String vendor_video;
        private String vendor_license;
        private String tel;
        private String create_time;
        private String update_time;
        /**
         * The three master_card Strings are independent fields; none is built from the others.
         */
        private String master_card;
        private String master_cardone;
        private String master_cardtwo;
        /**
         * status is a raw int stored as given, with no range enforced.
         */
        private int status;
        private String vendor_sell_type;
        /**
         * Capitalised, unlike the other fields, yet its accessors still use the usual
         * getStartCount/setStartCount names. It defaults to 0.
         */
        private int StartCount;
        private String vendor_image;
        /**
         * vendor_start_time, create_time and update_time are Strings; no date parsing happens
         * here.
         */
        private String vendor_start_time;

        public String getCreate_time() {
            return create_time;
        }

        public String getDistance() {
            return distance;
        }

        public int getId() {
            return id;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getMaster_card() {
            return master_card;
        }

        public String getMaster_cardone() {
            return master_cardone;
        }

        public String getMaster_cardtwo() {
            return master_cardtwo;
        }

        public String getMaster_wx() {
            return master_wx;
        }

        public String getName() {
            return name;
        }

        public int getStartCount() {
            return StartCount;
        }

        public int getStatus() {
            return status;
        }

        public String getTel() {
            return tel;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getVendor_image() {
            return vendor_image;
        }

        public String getVendor_introduction() {
            return vendor_introduction;
        }

        public String getVendor_license() {
            return vendor_license;
        }

        public String getVendor_name() {
            return vendor_name;
        }

        public String getVendor_sell_type() {
            return vendor_sell_type;
        }

        public String getVendor_start_time() {
            return vendor_start_time;
        }

        public String getVendor_video() {
            return vendor_video;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setMaster_card(String master_card) {
            this.master_card = master_card;
        }

        public void setMaster_cardone(String master_cardone) {
            this.master_cardone = master_cardone;
        }

        public void setMaster_cardtwo(String master_cardtwo) {
            this.master_cardtwo = master_cardtwo;
        }

        public void setMaster_wx(String master_wx) {
            this.master_wx = master_wx;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The parameter startCount differs in case from the field StartCount, so the bare
         * assignment targets the field. Renaming the parameter to StartCount would make it assign
         * to itself.
         */
        public void setStartCount(int startCount) {
            StartCount = startCount;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setVendor_image(String vendor_image) {
            this.vendor_image = vendor_image;
        }

        public void setVendor_introduction(String vendor_introduction) {
            this.vendor_introduction = vendor_introduction;
        }

        public void setVendor_license(String vendor_license) {
            this.vendor_license = vendor_license;
        }

        public void setVendor_name(String vendor_name) {
            this.vendor_name = vendor_name;
        }

        public void setVendor_sell_type(String vendor_sell_type) {
            this.vendor_sell_type = vendor_sell_type;
        }

        public void setVendor_start_time(String vendor_start_time) {
            this.vendor_start_time = vendor_start_time;
        }

        public void setVendor_video(String vendor_video) {
            this.vendor_video = vendor_video;
        }
    }
}
