/*
 * Unchecked base for the network exceptions, so they can be thrown from Rx lambdas; holds an int
 * code that is 405 unless the two-argument constructor sets it.
 */
package com.zensara.stalls.network.exception.base;

public class BaseException extends RuntimeException {

    private int errorCode = 405;

    public BaseException() {
    }

    public int getErrorCode() {
        return errorCode;
    }

    public BaseException(int errorCode, String desc) {
        super(desc);
        this.errorCode = errorCode;
    }
}
