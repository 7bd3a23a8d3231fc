/*
 * Exception carrying code -5 and a fixed message for failed network requests.
 */
package com.zensara.stalls.network.exception;

import com.zensara.stalls.network.exception.base.BaseException;

public class ConnectionException extends BaseException {

    public ConnectionException() {
        super(-5, "网络请求失败");
    }
}
