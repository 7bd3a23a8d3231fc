/*
 * Plain mutable bean whose fields default to null, 0 and null until its setters run.
 */
package com.zensara.stalls.network.result;

/**
 * 返回值的基础封装：msg、error、data
 */
public class ApiResponse<T> {
    private String msg;
    private int error;
    private T data;


    public T getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
