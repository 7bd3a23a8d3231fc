/*
 * Serializable banner item holding a view type, a local image resource id, an image URL and a
 * title, plus a fixed sample list.
 */
package com.zensara.stalls.bean;

import com.zensara.stalls.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BannerLoaclBean implements Serializable {
    public int viewType;
    /**
     * Boxed Integer, so it stays null when an item is built with the no-arg constructor.
     */
    public Integer imageRes;
    public String imageUrl;
    public String title;

    public BannerLoaclBean() {
    }

    /**
     * Builds a new list of five items on each call, in a fixed order, each holding only a mipmap
     * resource id; viewType stays 0 and the URL and title stay null.
     */
    public static List<BannerLoaclBean> getTestData() {
        List<BannerLoaclBean> list = new ArrayList<>();
        list.add(new BannerLoaclBean(R.mipmap.ic_home_clothes_all));
        list.add(new BannerLoaclBean(R.mipmap.ic_home_clothes_woman));
        list.add(new BannerLoaclBean(R.mipmap.ic_home_clothes_man));
        list.add(new BannerLoaclBean(R.mipmap.ic_home_clothes_children));
        list.add(new BannerLoaclBean(R.mipmap.ic_home_clothes_access));
        return list;
    }

    public Integer getImageRes() {
        return imageRes;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getViewType() {
        return viewType;
    }

    public void setImageRes(Integer imageRes) {
        this.imageRes = imageRes;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public BannerLoaclBean(Integer imageRes, String imageUrl, String title, int viewType) {
        this.imageRes = imageRes;
        this.imageUrl = imageUrl;
        this.title = title;
        this.viewType = viewType;
    }

    /**
     * Sets only imageRes; the other fields keep their defaults.
     */
    public BannerLoaclBean(Integer imageRes) {
        this.imageRes = imageRes;
    }


}
