/*
 * Serializable model of a vendor detail view: the vendor profile, two int flags about the current
 * user, a star rating held as text and a list of comments. Nested types describe a comment, the
 * vendor profile and a goods preview, which the profile holds as a list. Every class keeps private
 * fields with a getter and a setter each and a no-arg constructor, the shape that bean-based JSON
 * mappers fill in. Getters return the stored objects and lists themselves, so changes made through
 * them show in the bean.
 */
package com.zensara.stalls.bean;

import java.io.Serializable;
import java.util.List;

public class BusinessDetailBean implements Serializable {
    /**
     * Vendor profile, filled from the constructor or setVendorDetails; getVendorDetails returns
     * this same object.
     */
    private VendorDetails vendorDetails;
    /**
     * Int flag; the values it can take are not checked or named anywhere in this class.
     */
    private int user_is_collection;
    /**
     * Star rating kept as a String, so callers must parse it before doing arithmetic.
     */
    private String vendor_star;
    private List<Comment> comment;
    /**
     * Second int flag about the current user, stored beside user_is_collection with the same lack
     * of checks.
     */
    private int user_is_vendor;

    /**
     * Arguments follow a different order from the field declarations: profile, collection flag,
     * star, comments, vendor flag.
     */
    public BusinessDetailBean(VendorDetails vendorDetails, int user_is_collection, String vendor_star, List<Comment> comment, int user_is_vendor) {
        this.vendorDetails = vendorDetails;
        this.user_is_collection = user_is_collection;
        this.vendor_star = vendor_star;
        // The list reference is stored as given, so later changes to the caller's list show up
        // here.
        this.comment = comment;
        this.user_is_vendor = user_is_vendor;
    }

    /**
     * Returns the stored list, not a copy; it is null when the no-arg constructor was used and
     * nothing was set.
     */
    public List<Comment> getComment() {
        return comment;
    }

    public int getUser_is_collection() {
        return user_is_collection;
    }

    public int getUser_is_vendor() {
        return user_is_vendor;
    }

    public VendorDetails getVendorDetails() {
        return vendorDetails;
    }
    public String getVendor_star() {
        return vendor_star;
    }
    /**
     * Replaces the whole comment list reference; the previous list is not merged in.
     */
    public void setComment(List<Comment> comment) {
        this.comment = comment;
    }

    public void setUser_is_collection(int user_is_collection) {
        this.user_is_collection = user_is_collection;
    }

    public void setUser_is_vendor(int user_is_vendor) {
        this.user_is_vendor = user_is_vendor;
    }

    public void setVendorDetails(VendorDetails vendorDetails) {
        this.vendorDetails = vendorDetails;
    }

    public void setVendor_star(String vendor_star) {
        this.vendor_star = vendor_star;
    }

    /**
     * Leaves references null and ints 0, ready for a mapper to fill through the setters.
     */
    public BusinessDetailBean() {
    }

    /**
     * One comment record: user fields such as nickname, headimage and star, plus a parallel set of
     * vendor_-prefixed name, content, image and time fields.
     */
    public static class Comment implements Serializable {
        private String create_time;
        private String headimage;
        private int id;
        private String nickname;
        private String content;
        private int vendor_id;
        private int user_id;
        /**
         * Star is held as a String here too, unlike the int star in the collection and footprint
         * beans.
         */
        private String star;
        /**
         * pid and top are plain ints with no checks; their values are kept exactly as given.
         */
        private int pid;
        private int top;
        /**
         * status is an int; nothing in the class limits its range.
         */
        private int status;
        private String vendor_name;
        private String vendor_content;
        private String vendor_headimage;
        private String vendor_create_time;

        /**
         * Positional order is id, content, vendor_id, user_id, star, pid, top, create_time,
         * status, nickname, vendor_name, vendor_content, headimage, vendor_headimage,
         * vendor_create_time, not the field order; several String parameters sit side by side, so
         * swapped arguments still compile.
         */
        public Comment(int id, String content, int vendor_id, int user_id, String star, int pid, int top, String create_time, int status, String nickname, String vendor_name, String vendor_content, String headimage, String vendor_headimage, String vendor_create_time) {
            this.create_time = create_time;
            this.headimage = headimage;
            this.id = id;
            this.nickname = nickname;
            this.content = content;
            this.vendor_id = vendor_id;
            this.user_id = user_id;
            this.star = star;
            this.pid = pid;
            this.top = top;
            this.status = status;
            this.vendor_name = vendor_name;
            this.vendor_content = vendor_content;
            this.vendor_headimage = vendor_headimage;
            this.vendor_create_time = vendor_create_time;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getHeadimage() {
            return headimage;
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPid() {
            return pid;
        }

        /**
         * Returns the raw star text; no parsing or range check is done.
         */
        public String getStar() {
            return star;
        }

        public int getStatus() {
            return status;
        }

        public int getTop() {
            return top;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getVendor_content() {
            return vendor_content;
        }

        public String getVendor_create_time() {
            return vendor_create_time;
        }

        public String getVendor_headimage() {
            return vendor_headimage;
        }

        public int getVendor_id() {
            return vendor_id;
        }

        public String getVendor_name() {
            return vendor_name;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setHeadimage(String headimage) {
            this.headimage = headimage;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setVendor_content(String vendor_content) {
            this.vendor_content = vendor_content;
        }

        public void setVendor_create_time(String vendor_create_time) {
            this.vendor_create_time = vendor_create_time;
        }

        public void setVendor_headimage(String vendor_headimage) {
            this.vendor_headimage = vendor_headimage;
        }

        public void setVendor_id(int vendor_id) {
            this.vendor_id = vendor_id;
        }

        public void setVendor_name(String vendor_name) {
            this.vendor_name = vendor_name;
        }

        /**
         * No-arg constructor for mappers; all fields start null or 0.
         */
        public Comment() {
        }
    }

    /**
     * Vendor profile with location, contact, media, counters and a goods preview.
     */
    public static class VendorDetails implements Serializable {
        private String address;
        /**
         * Elements are typed as Object, so callers must check or cast each entry themselves.
         */
        private List<Object> addressList;
        /**
         * Counter held apart from the outer comment list; nothing in these classes keeps the two
         * in step.
         */
        private int commentCount;
        private String create_time;
        /**
         * Distance stays text; any unit or format comes from whoever set it.
         */
        private String distance;
        private int giveLikeCount;
        /**
         * Goods preview list, held as given by the constructor or setter.
         */
        private List<Goods> goods;
        private int id;
        /**
         * Three separate String fields share the master_card prefix; each has its own getter and
         * setter.
         */
        private String master_card;
        private String master_cardone;
        /**
         * lat and lng are Strings; converting them with Double.parseDouble throws
         * NumberFormatException on non-numeric text and NullPointerException when they are null.
         */
        private String lat;
        private String lng;
        private String master_cardtwo;
        private String name;
        private String master_wx;
        private String vendor_name;
        private String video_thumbnail;
        private String vendor_video;
        private String vendor_introduction;
        private String vendor_license;
        private int status;
        private String tel;
        private String update_time;
        private int user_id;
        private String vendor_image;
        /**
         * Sell type is kept as text, not as an enum or int code.
         */
        private String vendor_sell_type;

        /**
         * Takes all 26 fields in an order unlike the declarations, starting id, user_id, name,
         * master_wx and ending address, goods, addressList; with long runs of String parameters,
         * swapped arguments compile without error.
         */
        public VendorDetails(int id, int user_id, String name, String master_wx, String vendor_name, String vendor_introduction, String video_thumbnail, String vendor_video, String vendor_license, String master_card, String master_cardone, String master_cardtwo, int status, String vendor_sell_type, String create_time, String vendor_image, String update_time, int giveLikeCount, int commentCount, String tel, String lat, String lng, String distance, String address, List<Goods> goods, List<Object> addressList) {
            this.address = address;
            this.addressList = addressList;
            this.commentCount = commentCount;
            this.create_time = create_time;
            this.distance = distance;
            this.giveLikeCount = giveLikeCount;
            this.goods = goods;
            this.id = id;
            this.lat = lat;
            this.lng = lng;
            this.master_card = master_card;
            this.master_cardone = master_cardone;
            this.master_cardtwo = master_cardtwo;
            this.name = name;
            this.master_wx = master_wx;
            this.vendor_name = vendor_name;
            this.video_thumbnail = video_thumbnail;
            this.vendor_video = vendor_video;
            this.vendor_introduction = vendor_introduction;
            this.vendor_license = vendor_license;
            this.status = status;
            this.tel = tel;
            this.update_time = update_time;
            this.user_id = user_id;
            this.vendor_image = vendor_image;
            this.vendor_sell_type = vendor_sell_type;
        }

        public String getAddress() {
            return address;
        }

        /**
         * Returns the stored list itself; edits through it change this bean.
         */
        public List<Object> getAddressList() {
            return addressList;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDistance() {
            return distance;
        }

        /**
         * Like count is a plain int with no bound check; negative values are stored as given.
         */
        public int getGiveLikeCount() {
            return giveLikeCount;
        }

        /**
         * Null if nothing was set, so callers iterating it should check first.
         */
        public List<Goods> getGoods() {
            return goods;
        }

        /**
         * Vendor id, separate from user_id; the two are set independently.
         */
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
        public int getStatus() {
            return status;
        }

        /**
         * tel is returned as stored, with no formatting or validation.
         */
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

        public String getVendor_video() {
            return vendor_video;
        }

        /**
         * Thumbnail and video are separate fields, so setting one does not update the other.
         */
        public String getVideo_thumbnail() {
            return video_thumbnail;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressList(List<Object> addressList) {
            this.addressList = addressList;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setGiveLikeCount(int giveLikeCount) {
            this.giveLikeCount = giveLikeCount;
        }

        /**
         * Replaces the list reference; passing null clears it.
         */
        public void setGoods(List<Goods> goods) {
            this.goods = goods;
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

        public void setVendor_video(String vendor_video) {
            this.vendor_video = vendor_video;
        }

        public void setVideo_thumbnail(String video_thumbnail) {
            this.video_thumbnail = video_thumbnail;
        }

        /**
         * No-arg constructor for mappers; references start null and ints 0.
         */
        public VendorDetails() {
        }

        /**
         * One goods preview entry; its id is a String, unlike the int ids of the vendor and
         * comment types.
         */
        public static class Goods implements Serializable {
            private String goods_image;
            private String goods_name;
            private String goods_id;

            /**
             * Argument order is image, name, id, all Strings, so a swap is not caught by the
             * compiler.
             */
            public Goods(String goods_image, String goods_name, String goods_id) {
                this.goods_image = goods_image;
                this.goods_name = goods_name;
                this.goods_id = goods_id;
            }
            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            /**
             * No-arg constructor; all three fields start null.
             */
            public Goods() {
            }
        }
    }
}
