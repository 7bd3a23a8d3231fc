/*
 * Serializable day-by-day list: each day has display day and week text, a long time, int flags
 * named is_gray and is_today, and the footprint entries recorded for it. Each entry names a vendor
 * with image, name, creation time, vendor id and an int star.
 */
package com.zensara.stalls.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：日历
 */
public class FootPrintBean implements Serializable {
 
    /**
     * Day entries as stored; getList returns this list itself, or null until it is set.
     */
    private List<ListBean> list;

    public FootPrintBean() {
    }
 
    public List<ListBean> getList() {
        return list;
    }
 
    public void setList(List<ListBean> list) {
        this.list = list;
    }
 
    public FootPrintBean(List<ListBean> list) {
        this.list = list;
    }
 
    public static class ListBean implements Serializable {

        /**
         * is_gray and is_today are int flags; no values are checked or limited here.
         */
        private int is_gray;
        /**
         * Kept as a long, separate from the day and week strings; nothing keeps the three
         * consistent.
         */
        private long time;
        private String day;
        private String week;
        private int is_today;
        /**
         * Footprint entries for this day; the list may be null or empty, and nothing here checks
         * which.
         */
        private List<FootprintBean> footprint;

        public ListBean() {
        }

        public String getDay() {
            return day;
        }

        public List<FootprintBean> getFootprint() {
            return footprint;
        }

        public int getIs_gray() {
            return is_gray;
        }

        public int getIs_today() {
            return is_today;
        }

        public long getTime() {
            return time;
        }

        public String getWeek() {
            return week;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setFootprint(List<FootprintBean> footprint) {
            this.footprint = footprint;
        }

        public void setIs_gray(int is_gray) {
            this.is_gray = is_gray;
        }

        public void setIs_today(int is_today) {
            this.is_today = is_today;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        /**
         * Argument order is is_gray, day, week, footprint, time, is_today, so time comes after the
         * list, unlike the field order.
         */
        public ListBean(int is_gray, String day, String week, List<FootprintBean> footprint, long time,int is_today) {
            this.is_gray = is_gray;

            this.day = day;
            this.week = week;
            this.footprint = footprint;
            this.time = time;
            this.is_today = is_today;
        }

        /**
         * Shares its simple name with FootStallBean.FootprintBean but is a distinct class without
         * the delete and show flags, so the import decides which one a caller gets.
         */
        public static class FootprintBean implements Serializable {
            private int id;
            private String vendor_image;
            private String vendor_name;
            private String create_time;
            private int vendor_id;
            /**
             * Star is an int, unlike the String star in the vendor detail comments.
             */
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

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setId(int id) {
                this.id = id;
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
             * Argument order is id, vendor_image, vendor_name, create_time, vendor_id, star; two
             * Strings sit side by side, so swapping image and name still compiles.
             */
            public FootprintBean(int id, String vendor_image, String vendor_name, String create_time, int vendor_id, int star) {
                this.id = id;
                this.vendor_image = vendor_image;
                this.vendor_name = vendor_name;
                this.create_time = create_time;
                this.vendor_id = vendor_id;
                this.star = star;
            }
        }
    }
 

}
