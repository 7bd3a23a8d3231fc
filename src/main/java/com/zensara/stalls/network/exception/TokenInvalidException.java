/*
 * Exception for code 50010, thrown by applySchedulers after it posts 401 to both LiveData objects.
 */
package com.zensara.stalls.network.exception;

import com.zensara.stalls.network.exception.base.BaseException;

public class TokenInvalidException extends BaseException {

    public TokenInvalidException() {
        super(50010, "登录失效，请重新登录");
    }
}
