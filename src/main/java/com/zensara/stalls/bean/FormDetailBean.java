/*
 * Holds everything one post detail screen shows as plain mutable fields: like and comment counts
 * with a like flag, a DataBean of post fields, a LoginBean, report options, an image list, a
 * two-level comment tree and a type name. Values only enter through the setters or the
 * full-argument constructor and leave through the getters. No method computes or checks anything,
 * so every count and list is exactly what a caller stored. Every nested type is static and
 * Serializable, so each can be built and serialized on its own.
 */
package com.zensara.stalls.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe:帖子详情页实体类
 */
public class FormDetailBean implements Serializable {

    /**
     * The two like fields are independent ints that start at 0. No method here changes one when
     * the other is set, so a like toggle has to update givelike_num and is_givelike together.
     * Neither value is range-checked.
     */
    private int givelike_num;
    private int is_givelike;
    /**
     * comment_num is stored apart from the comment list, and nothing keeps it equal to
     * comment.size(). For example, after adding one CommentBean through getComment() the count
     * still reads its old value until setComment_num is called.
     */
    private int comment_num;
    private DataBean data;
    /**
     * Serializing this bean also writes the LoginBean held here, so it succeeds only if that
     * object is serializable or the field is null.
     */
    private LoginBean userinfo;
    /**
     * Declared as ArrayList rather than List, so the setter and constructor accept only ArrayList
     * instances. Each element carries its own isSelect flag.
     */
    private ArrayList<ReportTypeBean> report_type;
    /**
     * The object fields stay null until set, and the getters then return null, so callers check
     * before iterating.
     */
    private List<String> image;
    private List<CommentBean> comment;
    /**
     * type holds only a name; nothing here ties it to DataBean.type_id.
     */
    private TypeBean type;

    public FormDetailBean() {
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through it show up in this bean and
     * in any other holder of the same list.
     */
    public List<CommentBean> getComment() {
        return comment;
    }

    public int getComment_num() {
        return comment_num;
    }

    public DataBean getData() {
        return data;
    }

    public int getGivelike_num() {
        return givelike_num;
    }

    public List<String> getImage() {
        return image;
    }

    public int getIs_givelike() {
        return is_givelike;
    }

    /**
     * Returns the same ArrayList, so toggling isSelect on an element changes what this bean holds.
     * To change a copy instead, clone the element first.
     */
    public ArrayList<ReportTypeBean> getReport_type() {
        return report_type;
    }

    public TypeBean getType() {
        return type;
    }

    public LoginBean getUserinfo() {
        return userinfo;
    }

    /**
     * Keeps the caller's reference as given, including null. No copy is made, so later edits to
     * the passed list change this bean.
     */
    public void setComment(List<CommentBean> comment) {
        this.comment = comment;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setGivelike_num(int givelike_num) {
        this.givelike_num = givelike_num;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public void setIs_givelike(int is_givelike) {
        this.is_givelike = is_givelike;
    }

    public void setReport_type(ArrayList<ReportTypeBean> report_type) {
        this.report_type = report_type;
    }

    public void setType(TypeBean type) {
        this.type = type;
    }

    public void setUserinfo(LoginBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * Assigns all nine fields in one step. Lists and beans are stored by reference, and no
     * argument is checked for null or range.
     */
    public FormDetailBean(int givelike_num, int is_givelike, int comment_num, DataBean data, LoginBean userinfo, ArrayList<ReportTypeBean> report_type, List<String> image, List<CommentBean> comment, TypeBean type) {
        this.givelike_num = givelike_num;
        this.is_givelike = is_givelike;
        this.comment_num = comment_num;
        this.data = data;
        this.userinfo = userinfo;
        this.report_type = report_type;
        this.image = image;
        this.comment = comment;
        this.type = type;
    }

    /**
     * Static nested holder for the post's own fields. Being static, it keeps no link to an
     * enclosing FormDetailBean, so it can be built, passed and serialized alone. The no-arg
     * constructor leaves the ints at 0 and the Strings null.
     */
    public static class DataBean implements Serializable {

        private int id;
        private int user_id;
        private String title;
        private String content;
        /**
         * images is a single String, separate from the outer List<String> image. This class never
         * derives one from the other.
         */
        private String images;
        private String video_thumbnail;
        private String video;
        /**
         * status, top and type_id are raw ints with no range check; whatever is set is returned
         * unchanged.
         */
        private int status;
        private int top;
        private String create_time;
        private int type_id;
        private String address;

        public DataBean() {
        }

        public String getAddress() {
            return address;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public String getImages() {
            return images;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getTop() {
            return top;
        }

        public int getType_id() {
            return type_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getVideo() {
            return video;
        }

        public String getVideo_thumbnail() {
            return video_thumbnail;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setVideo_thumbnail(String video_thumbnail) {
            this.video_thumbnail = video_thumbnail;
        }

        /**
         * Takes the twelve fields in declaration order. Swapping the adjacent String parameters
         * images, video_thumbnail and video still compiles, so argument order must follow the
         * parameter list.
         */
        public DataBean(int id, int user_id, String title, String content, String images, String video_thumbnail, String video, int status, int top, String create_time, int type_id, String address) {
            this.id = id;
            this.user_id = user_id;
            this.title = title;
            this.content = content;
            this.images = images;
            this.video_thumbnail = video_thumbnail;
            this.video = video;
            this.status = status;
            this.top = top;
            this.create_time = create_time;
            this.type_id = type_id;
            this.address = address;
        }
    }

    /**
     * A report option with a selectable flag. It is Cloneable, so a copy can carry its own
     * isSelect value: after clone, setSelect(true) on the copy leaves the original false.
     */
    public static class ReportTypeBean implements Serializable, Cloneable {

        private int id;
        private String name;
        /**
         * Starts false under the no-arg constructor. Only setSelect or the three-argument
         * constructor can turn it on.
         */
        private boolean isSelect = false;

        public ReportTypeBean() {
        }

        /**
         * Makes a shallow field copy via Object.clone: id and isSelect are copied by value, and
         * name shares the same immutable String. Because the class implements Cloneable,
         * super.clone does not throw here, so the catch branch and its null result are not
         * reached. The method is protected, so only this package or subclasses can call it.
         */
        @Override
        protected Object clone() throws CloneNotSupportedException {
            ReportTypeBean p = null;
            try {
                p = (ReportTypeBean) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return p;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The field is named isSelect, but the accessor pair is isSelect()/setSelect(). Under
         * JavaBeans naming the boolean property is therefore select.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public ReportTypeBean(int id, String name, boolean isSelect) {
            this.id = id;
            this.name = name;
            this.isSelect = isSelect;
        }
    }

    /**
     * Wraps a single name String, which the no-arg constructor leaves null.
     */
    public static class TypeBean implements Serializable {

        private String name;

        public TypeBean() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public TypeBean(String name) {
            this.name = name;
        }
    }

    /**
     * One top-level comment plus its replies in children, forming the second level of the tree. No
     * method here links children to pid, child_pid or children_num, so those values are only as
     * consistent as the caller sets them.
     */
    public static class CommentBean implements Serializable {

        private String nickname;
        private String headimage;
        private int id;
        private String content;
        private int forum_id;
        private int user_id;
        /**
         * pid, child_user and child_pid are raw ints; nothing here checks them against id or
         * against another comment.
         */
        private int pid;
        private int child_user;
        /**
         * top is a String here, while DataBean.top is an int. The two are separate fields with no
         * conversion between them.
         */
        private String top;
        private String create_time;
        private int child_pid;
        private int status;
        /**
         * children_num is kept as a String and is not tied to children.size(). For example, a
         * comment with three ChildrenBean entries still reports whatever String was set, or null.
         */
        private String children_num;
        private List<ChildrenBean> children;

        public CommentBean() {
        }

        public int getChild_pid() {
            return child_pid;
        }

        public int getChild_user() {
            return child_user;
        }

        /**
         * Returns the stored reply list directly. It is null until setChildren or the full
         * constructor supplies one.
         */
        public List<ChildrenBean> getChildren() {
            return children;
        }

        public String getChildren_num() {
            return children_num;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getForum_id() {
            return forum_id;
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

        public int getStatus() {
            return status;
        }

        public String getTop() {
            return top;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setChild_pid(int child_pid) {
            this.child_pid = child_pid;
        }

        public void setChild_user(int child_user) {
            this.child_user = child_user;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public void setChildren_num(String children_num) {
            this.children_num = children_num;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setForum_id(int forum_id) {
            this.forum_id = forum_id;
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

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        /**
         * Takes fourteen arguments in field order. The adjacent ints forum_id, user_id, pid and
         * child_user can be swapped without a compile error, so order must match the parameter
         * list.
         */
        public CommentBean(String nickname, String headimage, int id, String content, int forum_id, int user_id, int pid, int child_user, String top, String create_time, int child_pid, int status, String children_num, List<ChildrenBean> children) {
            this.nickname = nickname;
            this.headimage = headimage;
            this.id = id;
            this.content = content;
            this.forum_id = forum_id;
            this.user_id = user_id;
            this.pid = pid;
            this.child_user = child_user;
            this.top = top;
            this.create_time = create_time;
            this.child_pid = child_pid;
            this.status = status;
            this.children_num = children_num;
            this.children = children;
        }

        /**
         * Static nested inside CommentBean, so it is written CommentBean.ChildrenBean and holds no
         * reference to its parent comment. The parent is reachable only through the ids a caller
         * stores. It repeats CommentBean's linking ints and adds five String fields.
         */
        public static class ChildrenBean implements Serializable {

            private int id;
            private String content;
            private int forum_id;
            private int user_id;
            private int pid;
            private int child_user;
            private String top;
            private String create_time;
            private int child_pid;
            private int status;
            /**
             * These five Strings are plain values with no derivation here. Each getter returns
             * exactly what its setter or the constructor stored.
             */
            private String childeUserName;
            private String childeUserheadimage;
            private String childeUserNameChildName;
            private String childeUserNameChildheadimage;
            private String childeUserNameChildContent;

            public ChildrenBean() {
            }

            public int getChild_pid() {
                return child_pid;
            }

            public int getChild_user() {
                return child_user;
            }

            public String getChildeUserName() {
                return childeUserName;
            }

            public String getChildeUserNameChildContent() {
                return childeUserNameChildContent;
            }

            public String getChildeUserNameChildName() {
                return childeUserNameChildName;
            }

            public String getChildeUserNameChildheadimage() {
                return childeUserNameChildheadimage;
            }

            public String getChildeUserheadimage() {
                return childeUserheadimage;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getForum_id() {
                return forum_id;
            }

            public int getId() {
                return id;
            }

            public int getPid() {
                return pid;
            }

            public int getStatus() {
                return status;
            }

            public String getTop() {
                return top;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setChild_pid(int child_pid) {
                this.child_pid = child_pid;
            }

            public void setChild_user(int child_user) {
                this.child_user = child_user;
            }

            public void setChildeUserName(String childeUserName) {
                this.childeUserName = childeUserName;
            }

            public void setChildeUserNameChildContent(String childeUserNameChildContent) {
                this.childeUserNameChildContent = childeUserNameChildContent;
            }

            public void setChildeUserNameChildName(String childeUserNameChildName) {
                this.childeUserNameChildName = childeUserNameChildName;
            }

            public void setChildeUserNameChildheadimage(String childeUserNameChildheadimage) {
                this.childeUserNameChildheadimage = childeUserNameChildheadimage;
            }

            public void setChildeUserheadimage(String childeUserheadimage) {
                this.childeUserheadimage = childeUserheadimage;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setForum_id(int forum_id) {
                this.forum_id = forum_id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTop(String top) {
                this.top = top;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            /**
             * Takes fifteen arguments; the five childeUser Strings come last in field order.
             * Swapping any two of them still compiles.
             */
            public ChildrenBean(int id, String content, int forum_id, int user_id, int pid, int child_user, String top, String create_time, int child_pid, int status, String childeUserName, String childeUserheadimage, String childeUserNameChildName, String childeUserNameChildheadimage, String childeUserNameChildContent) {
                this.id = id;
                this.content = content;
                this.forum_id = forum_id;
                this.user_id = user_id;
                this.pid = pid;
                this.child_user = child_user;
                this.top = top;
                this.create_time = create_time;
                this.child_pid = child_pid;
                this.status = status;
                this.childeUserName = childeUserName;
                this.childeUserheadimage = childeUserheadimage;
                this.childeUserNameChildName = childeUserNameChildName;
                this.childeUserNameChildheadimage = childeUserNameChildheadimage;
                this.childeUserNameChildContent = childeUserNameChildContent;
            }
        }
    }
}
