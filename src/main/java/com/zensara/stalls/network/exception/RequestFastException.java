/*
 * Uses BaseException's no-argument constructor, so it has code 405 and no message.
 */
package com.zensara.stalls.network.exception;

import com.zensara.stalls.network.exception.base.BaseException;

public class RequestFastException extends BaseException {

    public RequestFastException() {

    }
}
