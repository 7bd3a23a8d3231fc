package com.zensara.stalls.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 二级页面分类标题实体类
 */
public class HomeSecondTitleBean implements Serializable {

    private List<CategoryListBean> list;

    public List<CategoryListBean> getList() {
        return list;
    }

    public void setList(List<CategoryListBean> list) {
        this.list = list;
    }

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
}
