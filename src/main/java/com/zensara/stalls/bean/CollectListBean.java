/*
 * Serializable list of collected vendors for display, each entry with image, name, distance, star
 * count and ids, plus two local flags that default to false and are changed through setters or the
 * full constructor.
 */
package com.zensara.stalls.bean;

import java.io.Serializable;
import java.util.List;

public class CollectListBean implements Serializable {
    private List<CollectBean> list;

    public CollectListBean() {
    }

    public List<CollectBean> getList() {
        return list;
    }

    public void setList(List<CollectBean> list) {
        this.list = list;
    }

    public CollectListBean(List<CollectBean> list) {
        this.list = list;
    }


    public static class CollectBean implements Serializable {
        private String vendor_image;

        private String vendor_name;

        /**
         * Distance is text; nothing here parses or formats it.
         */
        private String distance;
        /**
         * isDelete and isShow both start false; their accessors are isDelete/setDelete and
         * isShow/setShow, so bean tools name the properties delete and show.
         */
        private boolean isDelete = false;
        private boolean isShow = false;
        /**
         * Star is an int here, while the vendor detail bean keeps its star as a String.
         */
        private int star;

        /**
         * id and vendor_id are separate values; the class never derives one from the other.
         */
        private int id;

        private int vendor_id;

        public CollectBean() {
        }

        public String getDistance() {
            return distance;
        }

        public int getId() {
            return id;
        }

        public int getStar() {
            return star;
        }

        public int getVendor_id() {
            return vendor_id;
        }

        public String getVendor_image() {
            return vendor_image;
        }

        public String getVendor_name() {
            return vendor_name;
        }

        public boolean isDelete() {
            return isDelete;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setDelete(boolean delete) {
            isDelete = delete;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public void setVendor_id(int vendor_id) {
            this.vendor_id = vendor_id;
        }

        public void setVendor_image(String vendor_image) {
            this.vendor_image = vendor_image;
        }

        public void setVendor_name(String vendor_name) {
            this.vendor_name = vendor_name;
        }

        /**
         * Arguments follow the field order, with both booleans before star, id and vendor_id;
         * those three ints sit side by side, so swapping them still compiles.
         */
        public CollectBean(String vendor_image, String vendor_name, String distance, boolean isDelete, boolean isShow, int star, int id, int vendor_id) {
            this.vendor_image = vendor_image;
            this.vendor_name = vendor_name;
            this.distance = distance;
            this.isDelete = isDelete;
            this.isShow = isShow;
            this.star = star;
            this.id = id;
            this.vendor_id = vendor_id;
        }

    }
}
