/*
 * Picks the LiveData that an error should go to, depending on whether a named method is on the
 * current call stack.
 */
package com.zensara.stalls.base;

import com.zensara.stalls.network.action.ActionMessage;

import androidx.lifecycle.MutableLiveData;

/**
 * 使用Presenter时的错误处理机制
 */
public class PresenterErrorHandler<T extends BasePresenter> {
    protected T presenter;

    public PresenterErrorHandler(T presenter) {
        this.presenter = presenter;
    }

    public MutableLiveData<ActionMessage> onError(String methodName) {
        return onError(methodName, true);
    }

    /**
     * 请以{@link BasePresenter#execute(io.reactivex.Observable, com.zensara.stalls.network.callback.UiCallback)}
     * 及{@link BasePresenter#createService(Class)}
     * 配对使用
     *
     * @param methodName 调用栈中需要匹配的方法名
     */
    public MutableLiveData<ActionMessage> onError(String methodName, boolean reTry) {
        // Checks every frame of the current thread's stack. For example, onError("loadList")
        // called anywhere beneath loadList returns the presenter's error LiveData; otherwise the
        // caller gets a new LiveData with no observers.
        StackTraceElement[] stack = new Exception().getStackTrace();
        for (StackTraceElement temp : stack) {
            if (methodName.equals(temp.getMethodName())) {
                //服务器错误的重试机制尚未实现
                return presenter.getErrorLiveData();
            }
        }
        return new MutableLiveData<>();
    }
}
