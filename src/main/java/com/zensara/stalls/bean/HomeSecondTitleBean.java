/*
 * Wraps a serializable list of category entries for a second-level page, each entry reusing the
 * home page category's id and name fields through an empty subclass.
 */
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

    /**
     * The same category item as the home page's.
     */
    public static class CategoryListBean extends HomeIndexBean.CategoryListBean {
    }
}
