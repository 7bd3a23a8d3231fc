/*
 * Groups the home screen's data into three serializable parts: a banner list, a category list and
 * a single user profile block. Each part is a nested static class with plain accessors; nothing is
 * derived or checked, so a part that was never set stays null.
 */
package com.zensara.stalls.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页实体类：轮播图、分类、用户信息
 */
public class HomeIndexBean implements Serializable {

    private List<BannerBean> banner;
    private List<CategoryListBean> categoryList;
    /**
     * A single object, not a list; null until setUserInfo runs.
     */
    private UserInfoBean userInfo;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public static class BannerBean implements Serializable {

        /**
         * Kept as a plain string; nothing here checks its form.
         */
        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * Id-and-name category entry; HomeSecondTitleBean.CategoryListBean extends it without adding
     * fields, so a change here reaches both beans.
     */
    public static class CategoryListBean implements Serializable {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class UserInfoBean implements Serializable {

        private String headimage;
        /**
         * Held as an int, not a boolean, and this class gives no meaning to its values; it reads 0
         * until set.
         */
        private int is_vendor;
        private String nickname;

        public String getHeadimage() {
            return headimage;
        }

        public int getIs_vendor() {
            return is_vendor;
        }

        public String getNickname() {
            return nickname;
        }

        public void setHeadimage(String headimage) {
            this.headimage = headimage;
        }

        public void setIs_vendor(int is_vendor) {
            this.is_vendor = is_vendor;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
