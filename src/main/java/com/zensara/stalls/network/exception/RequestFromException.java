/*
 * Exception for server code 50060, with a fixed message, thrown by applySchedulers without posting
 * LiveData.
 */
package com.zensara.stalls.network.exception;

import com.zensara.stalls.network.exception.base.BaseException;

public class RequestFromException extends BaseException {

    public RequestFromException() {
        super(50060, "请求来源错误，请退出后重试");
    }
}
