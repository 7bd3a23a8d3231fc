/*
 * Holds an int is_open value with start and end time and address strings, stored through the
 * setters or the five-argument constructor and returned unchanged. Times and addresses are plain
 * strings, so nothing checks their format or that a start comes before its end.
 */
package com.zensara.stalls.bean;

import java.io.Serializable;

/**
 * 开关实体类
 */
public class OpenBean implements Serializable {

    private int is_open;
    private String start_time;
    private String end_time;
    private String start_address;
    private String end_address;

    public OpenBean() {

    }

    public String getEnd_address() {
        return end_address;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getIs_open() {
        return is_open;
    }

    public String getStart_address() {
        return start_address;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setEnd_address(String end_address) {
        this.end_address = end_address;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public void setStart_address(String start_address) {
        this.start_address = start_address;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    /**
     * Takes is_open first, then both times, then both addresses. The four strings are adjacent, so
     * a swapped start and end compiles unnoticed.
     */
    public OpenBean(int is_open, String start_time, String end_time, String start_address, String end_address) {
        this.is_open = is_open;
        this.start_time = start_time;
        this.end_time = end_time;
        this.start_address = start_address;
        this.end_address = end_address;
    }
}
