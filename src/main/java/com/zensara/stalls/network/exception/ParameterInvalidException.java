/*
 * Exception for code 50050, thrown by applySchedulers after it posts 412 to both LiveData objects.
 */
package com.zensara.stalls.network.exception;

import com.zensara.stalls.network.exception.base.BaseException;

public class ParameterInvalidException extends BaseException {

    public ParameterInvalidException() {
        super(50050, "参数有误");
    }
}
