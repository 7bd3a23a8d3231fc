/*
 * Exception with code 50070, whose message ends with the given code, e.g. 503 appends "503".
 */
package com.zensara.stalls.network.exception;

import com.zensara.stalls.network.exception.base.BaseException;

public class ResultInvalidException extends BaseException {

    public ResultInvalidException(int errorCode) {
        super(50070, "服务器连接失败 "+errorCode);
    }
}
