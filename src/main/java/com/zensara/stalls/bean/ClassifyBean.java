/*
 * Serializable two-level category tree: a list of named, numbered entries, each holding its own
 * list of child entries that add a local delete flag and an int selection field.
 */
package com.zensara.stalls.bean;

import java.io.Serializable;
import java.util.List;

public class ClassifyBean implements Serializable {
    /**
     * Top-level entries; getList returns this list itself, or null until it is set.
     */
    private List<ListBean> list;

    public ClassifyBean() {
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public ClassifyBean(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String name;
        private int id;
        /**
         * Children list as given; it is null for entries built with the no-arg constructor until
         * set.
         */
        private List<ChildBean> child;

        public ListBean() {
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Argument order is name, id, child.
         */
        public ListBean(String name, int id, List<ChildBean> child) {
            this.name = name;
            this.id = id;
            this.child = child;
        }

        public static class ChildBean implements Serializable {
            private String name;
            /**
             * Defaults to false and is read and written through isDelete/setDelete, so bean tools
             * see a property named delete.
             */
            private boolean isDelete = false;
            private int id;
            /**
             * Kept as an int, unlike the boolean delete flag; no values are checked here.
             */
            private int is_select;

            public ChildBean() {
            }

            public int getId() {
                return id;
            }

            public int getIs_select() {
                return is_select;
            }

            public String getName() {
                return name;
            }

            public boolean isDelete() {
                return isDelete;
            }

            public void setDelete(boolean delete) {
                isDelete = delete;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_select(int is_select) {
                this.is_select = is_select;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Arguments follow the field order: name, isDelete, id, is_select.
             */
            public ChildBean(String name, boolean isDelete, int id, int is_select) {
                this.name = name;
                this.isDelete = isDelete;
                this.id = id;
                this.is_select = is_select;
            }

        }
    }
}
