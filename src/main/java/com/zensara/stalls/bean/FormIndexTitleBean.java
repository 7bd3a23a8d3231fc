/*
 * Carries a list of forum topics as a serializable bean: the outer class only wraps the list, and
 * each nested TypeBean entry pairs a topic id with a topic name.
 */
package com.zensara.stalls.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 论坛话题列表实体类
 */
public class FormIndexTitleBean implements Serializable {

    private List<TypeBean> list;

    public List<TypeBean> getList() {
        return list;
    }

    public void setList(List<TypeBean> list) {
        this.list = list;
    }

    public static class TypeBean implements Serializable {

        /**
         * A primitive int, so it reads 0 until set, never null.
         */
        private int topic_id;
        private String topic_name;

        public int getTopic_id() {
            return topic_id;
        }

        public String getTopic_name() {
            return topic_name;
        }

        public void setTopic_id(int topic_id) {
            this.topic_id = topic_id;
        }

        public void setTopic_name(String topic_name) {
            this.topic_name = topic_name;
        }
    }
}
