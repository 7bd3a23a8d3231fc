/*
 * Runs Retrofit observables on behalf of a view model. executeRequest chains throttling, thread
 * switching, an RxCache lookup and the shared response transformer, which reports through the view
 * model's action and error LiveData. When asked, it adds a loading transformer that starts and
 * stops the view model's loading state. Each subscription joins one CompositeDisposable that
 * dispose() clears, and RxJava disposes anything added to it afterwards at once.
 */
package com.zensara.stalls.base;

import com.zensara.stalls.network.RetrofitManagement;
import com.zensara.stalls.network.action.ActionMessage;
import com.zensara.stalls.network.callback.UiCallback;
import com.zensara.stalls.network.config.ApiConfig;
import com.zensara.stalls.network.type.ResultTypeToken;
import com.zensara.stalls.network.result.ApiResponse;
import com.talriren.rxcache.RxCache;
import com.talriren.rxcache.data.CacheResult;
import com.talriren.rxcache.stategy.CacheStrategy;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.TimeUnit;

/**
 * 基本Presenter，
 * 需建立一个Presenter连接ViewModel与Fragment/Activity
 */
public abstract class BasePresenter {
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Also receives the loading start and stop calls; showLoading and dismissLoading check it for
     * null first.
     */
    private BaseViewModel viewModel;

    /**
     * 初始化Presenter
     *
     * @param viewModel 关联的ViewModel
     */
    public BasePresenter(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private void addDisposable(Disposable d) {
        disposables.add(d);
    }

    public void dispose() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    /**
     * 返回ViewModel中的ErrorLiveData,以进行Toast消息提示
     *
     * @return 返回ViewModel中的ErrorLiveData
     */
    MutableLiveData<ActionMessage> getErrorLiveData() {
        // Package-private so PresenterErrorHandler can route errors to this view model.
        return viewModel.getErrorLiveData();
    }

    /**
     * throttleFirst passes the first emission and drops any others within the next 500 ms. Without
     * a CacheRequest the cache key is empty and the strategy is firstRemote. CacheResult.MapFunc
     * unwraps the cached or remote value, and the response transformer then converts it for the
     * observer's callback class.
     */
    private <T> void executeRequest(Observable ob, NetworkResultObserver observer, boolean showLoading, CacheRequest cacheRequest) {
        Observable observable = ob.throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxCache.getDefault().transformObservable(cacheRequest != null ? cacheRequest.getKey() : "",
                        new ResultTypeToken<T>() {
                        }.getType(), cacheRequest != null ? cacheRequest.getCacheStrategy() : CacheStrategy.firstRemote()))
                .map(new CacheResult.MapFunc<>())
                .compose(createRetrofitTransformer(observer.getCallbackClazz()))
                .compose(showLoading ? loadingTransformer() : schedulersTransformer());

        // Kept so dispose() can cancel requests still in flight.
        Disposable d = (Disposable) observable.subscribeWith(observer);
        addDisposable(d);
    }

    private <T> ObservableTransformer<T, T> schedulersTransformer() {
        return observable -> observable
                .subscribeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private <T> ObservableTransformer<ApiResponse<T>, Object> createRetrofitTransformer(Class<T> clazz) {
        return RetrofitManagement.getInstance().applySchedulers(viewModel.getActionLiveData(), viewModel.getErrorLiveData(), clazz);
    }

    /**
     * Starts the view model's loading state on subscribe. doFinally stops it on completion, error
     * or disposal, so a finished, failed or cancelled request also closes it.
     */
    private <T> ObservableTransformer<T, T> loadingTransformer() {
        return observable -> observable.subscribeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((o) -> {
                    showLoading();
                })
                .doFinally(() -> {
                    dismissLoading();
                });
    }

    /**
     * 不显示等待对话框的Retrofit请求
     *
     * @param observable 同{@link #execute(Observable, UiCallback)}
     * @param observer   处理返回的Observer
     */
    public void executeWithoutDismiss(Observable observable, NetworkResultObserver observer) {
        // The same pipeline without the loading transformer and without cache options.
        executeRequest(observable, observer, false, null);
    }

    /**
     * 异步执行Retrofit请求
     * 一旦请求开始便会通过ViewModel开始ProgressDialog的显示
     * 一旦请求结束便会取消ProgressDialog的显示
     * 该请求会处理异步与UiThread的切换
     * 如果在当前ViewModel中找不到合适的Observer,则可以使用UiCallback请求网络
     *
     * @param observable 通过Retrofit 得到的observable
     * @param callback   处理返回的回调接口
     * @param <T>        返回的数据结构
     * @see UiCallback
     */
    @SuppressWarnings("unused")
    protected <T> void execute(Observable observable, UiCallback<T> callback) {
        // Wraps the callback in a NetworkResultObserver and keeps the loading state up for the
        // request's lifetime.
        executeRequest(observable, new NetworkResultObserver<>(callback), true, null);
    }

    private void showLoading() {
        if (viewModel != null) {
            viewModel.startLoading();
        }
    }

    private void dismissLoading() {
        if (viewModel != null) {
            viewModel.dismissLoading();
        }
    }


    /**
     * 生成Retrofit请求的Service
     *
     * @param clazz 网络请求Service的类
     * @param <T>   网络请求Service的类对应的泛型
     * @return 请求的Service
     */
    protected <T> T createService(Class<T> clazz) {
        // Reads the base URL from ApiConfig on every call.
        return RetrofitManagement.getInstance().getService(clazz, ApiConfig.get().getApiUrl());
    }
}
