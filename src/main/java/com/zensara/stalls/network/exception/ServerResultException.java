/*
 * Exception that carries the server's own code and message; applySchedulers throws it for unlisted
 * codes.
 */
package com.zensara.stalls.network.exception;

import com.zensara.stalls.network.exception.base.BaseException;

public class ServerResultException extends BaseException {

    public ServerResultException(int code, String message) {
        super(code, message);
    }
}
