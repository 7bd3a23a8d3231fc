/*
 * Exception carrying code 50050 and a fixed message, the same code ParameterInvalidException uses.
 */
package com.zensara.stalls.network.exception;

import com.zensara.stalls.network.exception.base.BaseException;

public class ForbiddenException extends BaseException {

    public ForbiddenException() {
        super(50050, "404错误");
    }
}
