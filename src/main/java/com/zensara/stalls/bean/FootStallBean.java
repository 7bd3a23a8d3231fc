/*
 * Serializable flat list of visited vendors, each entry with image, name, creation time, ids and
 * an int star, plus two local flags that start false.
 */
package com.zensara.stalls.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：足迹摊点
 */
public class FootStallBean implements Serializable {

    /**
     * getList returns this list itself, or null until it is set.
     */
    private List<FootprintBean> list;

    public FootStallBean() {
    }

    public List<FootprintBean> getList() {
        return list;
    }

    public void setList(List<FootprintBean> list) {
        this.list = list;
    }

    public FootStallBean(List<FootprintBean> list) {
        this.list = list;
    }

    /**
     * Same simple name and vendor fields as FootPrintBean.ListBean.FootprintBean, but a separate
     * class that adds the delete and show flags; the two are not interchangeable.
     */
    public static class FootprintBean implements Serializable {

        /**
         * Both flags default to false; their accessors isDelete/setDelete and isShow/setShow give
         * bean tools the property names delete and show.
         */
        private boolean isDelete = false;
        private boolean isShow = false;
        private int id;
        private String vendor_image;
        private String vendor_name;
        private String create_time;
        /**
         * vendor_id is kept apart from the entry's own id; neither is derived from the other.
         */
        private int vendor_id;
        private int star;

        public FootprintBean() {
        }

        public String getCreate_time() {
            return create_time;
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

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDelete(boolean delete) {
            isDelete = delete;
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
         * Arguments start with the six vendor fields in the same order as the other FootprintBean
         * constructor, then isDelete and isShow.
         */
        public FootprintBean(int id, String vendor_image, String vendor_name, String create_time, int vendor_id, int star, boolean isDelete, boolean isShow) {
            this.id = id;
            this.vendor_image = vendor_image;
            this.vendor_name = vendor_name;
            this.create_time = create_time;
            this.vendor_id = vendor_id;
            this.star = star;
            this.isDelete = isDelete;
            this.isShow = isShow;
        }
    }


}
