/*
 * Holds one vendor record of twenty fields: ints, strings and one Object. Values arrive through
 * the twenty-argument constructor or the setters and leave through the getters unchanged, and no
 * method validates or links fields. video_thumbnail is typed Object, unlike the other media
 * fields, so its getter returns whatever object was stored and callers must check its type
 * themselves.
 */
package com.zensara.stalls.bean;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID declared, so the runtime derives one from the class
 * members and any field edit stops older stored instances from loading.
 */
public class VendorBean implements Serializable {

    private int id;
    private int user_id;
    private String name;
    private String master_wx;
    private String vendor_name;
    private String vendor_introduction;
    private String vendor_video;
    /**
     * Declared as Object, so Java serialization of the bean throws NotSerializableException when
     * the stored value's class is not Serializable; a null value serializes without error.
     */
    private Object video_thumbnail;
    private String vendor_license;
    private String master_card;
    private String master_cardone;
    private String master_cardtwo;
    private int status;
    /**
     * vendor_sell_type and vendor_sell_type_name are adjacent strings that are never checked
     * against each other, so setting one leaves the other as it was.
     */
    private String vendor_sell_type;
    private String vendor_sell_type_name;
    /**
     * create_time and update_time are unparsed strings. Neither setter touches the other, so
     * update_time does not change when other fields are set.
     */
    private String create_time;
    private String vendor_image;
    private String update_time;
    private String vendor_tel;
    private int is_vendor;

    /**
     * Assigns all twenty arguments in field order. Most are strings in long runs, so two swapped
     * arguments compile and only show as wrong values read back, and video_thumbnail accepts any
     * object.
     */
    public VendorBean(int id, int user_id, String name, String master_wx, String vendor_name, String vendor_introduction, String vendor_video, Object video_thumbnail, String vendor_license, String master_card, String master_cardone, String master_cardtwo, int status, String vendor_sell_type, String vendor_sell_type_name, String create_time, String vendor_image, String update_time, String vendor_tel, int is_vendor) {
        this.id = id;
        this.user_id = user_id;
        this.name = name;
        this.master_wx = master_wx;
        this.vendor_name = vendor_name;
        this.vendor_introduction = vendor_introduction;
        this.vendor_video = vendor_video;
        this.video_thumbnail = video_thumbnail;
        this.vendor_license = vendor_license;
        this.master_card = master_card;
        this.master_cardone = master_cardone;
        this.master_cardtwo = master_cardtwo;
        this.status = status;
        this.vendor_sell_type = vendor_sell_type;
        this.vendor_sell_type_name = vendor_sell_type_name;
        this.create_time = create_time;
        this.vendor_image = vendor_image;
        this.update_time = update_time;
        this.vendor_tel = vendor_tel;
        this.is_vendor = is_vendor;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public int getIs_vendor() {
        return is_vendor;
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

    public String getVendor_sell_type_name() {
        return vendor_sell_type_name;
    }

    public String getVendor_tel() {
        return vendor_tel;
    }

    public String getVendor_video() {
        return vendor_video;
    }

    /**
     * Returns the stored Object as is, so a caller expecting a string must check its type before
     * casting, or a ClassCastException follows.
     */
    public Object getVideo_thumbnail() {
        return video_thumbnail;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_vendor(int is_vendor) {
        this.is_vendor = is_vendor;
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

    public void setVendor_sell_type_name(String vendor_sell_type_name) {
        this.vendor_sell_type_name = vendor_sell_type_name;
    }

    public void setVendor_tel(String vendor_tel) {
        this.vendor_tel = vendor_tel;
    }

    public void setVendor_video(String vendor_video) {
        this.vendor_video = vendor_video;
    }

    public void setVideo_thumbnail(Object video_thumbnail) {
        this.video_thumbnail = video_thumbnail;
    }

    /**
     * Leaves the ints at 0 and the strings and video_thumbnail at null, with no -1 preset like the
     * one in MyCommentBean.
     */
    public VendorBean() {
    }
}
