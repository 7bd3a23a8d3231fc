/*
 * Pairs two lists: vendor entries of VendOrPraiseListBean, each with a like count, and booth
 * entries typed as HomeCategoryBean.ListBean. Both lists are held by reference and handed back
 * unchanged; nothing merges, sorts or checks them. VendOrPraiseListBean repeats most of ListBean's
 * vendor fields but lacks distance, lat, lng, tel, StartCount and vendor_start_time, and adds
 * giveLikeCount. The two types therefore cannot stand in for each other.
 */
package com.zensara.stalls.bean;

import java.io.Serializable;
import java.util.List;

/**
 * describe：首页二级页面实体类
 */

public class HomeSecondDetailBean implements Serializable {

    /**
     * The field starts with a capital letter, so the setter and constructor assign it without
     * this. Their parameter, vendOrPraiseList, differs in case, so the names do not clash.
     */
    private List<VendOrPraiseListBean> VendOrPraiseList;
    /**
     * Shares ListBean with HomeCategoryBean, so a list taken from one can be stored here without
     * conversion.
     */
    private List<HomeCategoryBean.ListBean> boothList;

    /**
     * Stores both list references as given and accepts null for either.
     */
    public HomeSecondDetailBean(List<VendOrPraiseListBean> vendOrPraiseList, List<HomeCategoryBean.ListBean> boothList) {
        VendOrPraiseList = vendOrPraiseList;
        this.boothList = boothList;
    }

    public List<HomeCategoryBean.ListBean> getBoothList() {
        return boothList;
    }

    /**
     * Returns the held list directly, so edits made through it change this bean.
     */
    public List<VendOrPraiseListBean> getVendOrPraiseList() {
        return VendOrPraiseList;
    }

    /**
     * Replaces the reference only; the old list is not cleared or merged.
     */
    public void setBoothList(List<HomeCategoryBean.ListBean> boothList) {
        this.boothList = boothList;
    }

    public void setVendOrPraiseList(List<VendOrPraiseListBean> vendOrPraiseList) {
        VendOrPraiseList = vendOrPraiseList;
    }

    /**
     * Leaves both lists null.
     */
    public HomeSecondDetailBean() {
    }

    /**
     * A static nested vendor record with a like count. It holds no reference to an enclosing
     * HomeSecondDetailBean.
     */
    public static class VendOrPraiseListBean implements Serializable {

        private int id;
        private int user_id;
        private String name;
        private String master_wx;
        private String vendor_name;
        private String vendor_introduction;
        private String vendor_video;
        private String vendor_license;
        private String master_card;
        private String master_cardone;
        private String master_cardtwo;
        /**
         * status is a raw int with no range check.
         */
        private int status;
        private String vendor_sell_type;
        /**
         * create_time and update_time are Strings; nothing here parses or orders them.
         */
        private String create_time;
        private String vendor_image;
        private String update_time;
        /**
         * giveLikeCount is a plain int with no link to any like list. It is returned exactly as
         * set and defaults to 0.
         */
        private int giveLikeCount;

        /**
         * Takes seventeen arguments in field order. Runs of adjacent Strings, such as master_card,
         * master_cardone and master_cardtwo, can be swapped without a compile error, so order must
         * follow the parameter list.
         */
        public VendOrPraiseListBean(int id, int user_id, String name, String master_wx, String vendor_name, String vendor_introduction, String vendor_video, String vendor_license, String master_card, String master_cardone, String master_cardtwo, int status, String vendor_sell_type, String create_time, String vendor_image, String update_time, int giveLikeCount) {
            this.id = id;
            this.user_id = user_id;
            this.name = name;
            this.master_wx = master_wx;
            this.vendor_name = vendor_name;
            this.vendor_introduction = vendor_introduction;
            this.vendor_video = vendor_video;
            this.vendor_license = vendor_license;
            this.master_card = master_card;
            this.master_cardone = master_cardone;
            this.master_cardtwo = master_cardtwo;
            this.status = status;
            this.vendor_sell_type = vendor_sell_type;
            this.create_time = create_time;
            this.vendor_image = vendor_image;
            this.update_time = update_time;
            this.giveLikeCount = giveLikeCount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getGiveLikeCount() {
            return giveLikeCount;
        }

        public int getId() {
            return id;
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

        public int getStatus() {
            return status;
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

        public String getVendor_video() {
            return vendor_video;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * Stores the count as given; a negative or stale value passes through unchanged.
         */
        public void setGiveLikeCount(int giveLikeCount) {
            this.giveLikeCount = giveLikeCount;
        }

        public void setId(int id) {
            this.id = id;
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

        public void setStatus(int status) {
            this.status = status;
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

        public void setVendor_video(String vendor_video) {
            this.vendor_video = vendor_video;
        }



        /**
         * Leaves every String null and every int 0, including giveLikeCount.
         */
        public VendOrPraiseListBean() {
        }
    }


}
