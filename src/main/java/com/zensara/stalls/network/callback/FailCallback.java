/*
 * Callback with a failure handler that receives the BaseException raised for a request.
 */
package com.zensara.stalls.network.callback;

import com.zensara.stalls.network.exception.base.BaseException;

public interface FailCallback<T> extends UiCallback<T>{
    void onFail(BaseException e);
}
