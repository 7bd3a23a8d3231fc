/*
 * Routes an RxJava stream of ValueWrapper results to a UI callback: each value goes to onSuccess,
 * and an error goes to onFail when the callback is a FailCallback, or else is shown as a toast.
 */
package com.zensara.stalls.base;

import com.zensara.stalls.network.callback.FailCallback;
import com.zensara.stalls.network.callback.UiCallback;
import com.zensara.stalls.network.exception.base.BaseException;
import com.zensara.stalls.network.result.ValueWrapper;

import io.reactivex.observers.DisposableObserver;

public class NetworkResultObserver<T> extends DisposableObserver<ValueWrapper<T>> {

    private UiCallback<T> callback;
    private Class<T> callbackClazz;

    /**
     * Package-private, so instances are made from within the base package.
     */
    NetworkResultObserver(UiCallback<T> callback) {
        this.callback = callback;
    }

    public Class<T> getCallbackClazz() {
        return callbackClazz;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (callback instanceof FailCallback) {
            FailCallback f = (FailCallback) callback;
            if (e instanceof BaseException) {
                f.onFail((BaseException) e);
            } else {
                // Errors that are not a BaseException are wrapped with code 405 and the original
                // message, so onFail always receives a BaseException.
                f.onFail(new BaseException(405, e.getMessage()));
            }
        } else if (callback != null) {
            // Without a FailCallback the error message goes to showToast; with a null callback the
            // error only prints its stack trace.
            callback.showToast(e.getMessage());
        }
    }

    @Override
    public void onComplete() {

    }

    public NetworkResultObserver<T> setCallbackClazz(Class<T> callbackClazz) {
        this.callbackClazz = callbackClazz;
        return this;
    }

    @Override
    public void onNext(ValueWrapper<T> tValueWrapper) {
        if (callback != null) {
            callback.onSuccess(tValueWrapper.value);
        }
    }
}
