package com.zensara.stalls.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged list; fewer than 10 items means the last page.
 */
public class PageBean<T> implements Serializable {

    /**
     * Null until set. T is the type of each item in the page.
     */
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
