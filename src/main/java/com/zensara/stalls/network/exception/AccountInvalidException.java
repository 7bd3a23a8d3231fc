/*
 * Exception for server code 50020, with a fixed message, thrown by applySchedulers.
 */
package com.zensara.stalls.network.exception;

import com.zensara.stalls.network.exception.base.BaseException;

public class AccountInvalidException extends BaseException {

    public AccountInvalidException() {
        super(50020, "账号或者密码错误");
    }
}
