/*
 * Creates and caches Retrofit service proxies, one per interface name, each on its own OkHttp
 * client with fixed timeouts, built-in header, URL and response-check interceptors, any extra
 * interceptors registered earlier, and optional logging. applySchedulers is the other half: it
 * moves ApiResponse streams onto background and main threads, and maps the server's error code to
 * ActionMessage values on two LiveData objects and to typed BaseException errors. Clients are
 * built only on the first getService call for an interface, so addInterceptor and setLog must run
 * before that call to take effect.
 */
package com.zensara.stalls.network;

import androidx.lifecycle.MutableLiveData;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.zensara.stalls.network.action.ActionMessage;
import com.zensara.stalls.network.config.ApiConfig;
import com.zensara.stalls.network.context.AppContextHolder;
import com.zensara.stalls.network.converter.JsonConverterFactory;
import com.zensara.stalls.network.exception.AccountInvalidException;
import com.zensara.stalls.network.exception.ParameterInvalidException;
import com.zensara.stalls.network.exception.RequestFromException;
import com.zensara.stalls.network.exception.ServerResultException;
import com.zensara.stalls.network.exception.TokenInvalidException;
import com.zensara.stalls.network.interceptor.HeaderInterceptor;
import com.zensara.stalls.network.interceptor.ResponseCheckInterceptor;
import com.zensara.stalls.network.interceptor.UrlInterceptor;
import com.zensara.stalls.network.result.ApiResponse;
import com.zensara.stalls.network.result.ValueWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public enum  RetrofitManagement {

    INSTANCE;

    /**
     * 60 * 1000 = 60000, passed with TimeUnit.MILLISECONDS, so each timeout is 60 seconds.
     */
    private static final long READ_TIMEOUT = 60 * 1000;
    private static final long CONNECT_TIMEOUT = 60 * 1000;
    private static final long WRITE_TIMEOUT = 60 * 1000;
    /**
     * Keyed by the interface's fully qualified name, not by host, so a later call with another
     * host gets the proxy bound to the first host.
     */
    private final Map<String, Object> serviceMap = new ConcurrentHashMap<>();
    /**
     * Stays null until addInterceptor is first called, and is read only when a new client is
     * built.
     */
    private List<Interceptor> interceptorList;
    /**
     * Starts from ApiConfig's debug flag when the enum initialises; setLog changes only clients
     * built afterwards.
     */
    private boolean log = ApiConfig.get().isDebug();

    /**
     * Turns one value into an Observable that emits it and completes. Callers pass a ValueWrapper,
     * because RxJava 2 rejects null items and response data may be null.
     */
    private <T> Observable<T> createData(final T t) {
        return Observable.create(emitter -> {
            try {
                emitter.onNext(t);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * OkHttp runs application interceptors in the order they are added: header, URL, response
     * check, the extras, then logging and Chucker. The last ones see the request after the earlier
     * ones have changed it.
     */
    private Retrofit createRetrofit(String host) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new UrlInterceptor())
                .addInterceptor(new ResponseCheckInterceptor())
                .retryOnConnectionFailure(true);

        if(interceptorList != null) {
            for (Interceptor interceptor : interceptorList) {
                builder.addInterceptor(interceptor);
            }
        }

        if(log) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(interceptor);
            builder.addInterceptor(new ChuckerInterceptor(AppContextHolder.getContext()));
        }

        OkHttpClient client = builder.build();

        return new Retrofit.Builder()
                .client(client)
                .baseUrl(host)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitManagement getInstance(){
        return INSTANCE;
    }

    /**
     * Appends and never clears. The list is created even when the argument is null or empty, and
     * null or empty input adds nothing.
     */
    public void addInterceptor(List<Interceptor> interceptors) {
        if(interceptorList == null) {
            interceptorList = new ArrayList<>();
        }

        if(interceptors != null && interceptors.size() > 0) {
            interceptorList.addAll(interceptors);
        }
    }

    /**
     * observeOn(mainThread) comes before flatMap because MutableLiveData.setValue must run on the
     * main thread. Exceptions thrown inside flatMap reach subscribers as onError.
     */
    public <T> ObservableTransformer<ApiResponse<T>, Object> applySchedulers(final MutableLiveData<ActionMessage> actionLiveData, final MutableLiveData<ActionMessage> errorLiveData, Class<T> clazz) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(tApiResponse -> {
                    switch (tApiResponse.getError()) {
                        // 10000 has no break, so actionLiveData gets 409, that is then overwritten
                        // by 200, and the data is emitted as for a success.
                        case 10000:
                            actionLiveData.setValue(new ActionMessage(409));
                            //不中断，继续按成功处理
                        case 200:
                            //成功
                            actionLiveData.setValue(new ActionMessage(200));
                            // If data is null and the caller asked for String, msg is emitted
                            // instead. For example, error 200, data null, msg "ok" with
                            // String.class emits a wrapper of "ok".
                            if (tApiResponse.getData() == null && clazz != null && clazz.equals(String.class)) {
                                return createData(new ValueWrapper<Object>(tApiResponse.getMsg()));
                            }
                            return createData(new ValueWrapper<Object>(tApiResponse.getData()));
                        case 50010:
                            //token过期
                            actionLiveData.setValue(new ActionMessage(401));
                            errorLiveData.setValue(new ActionMessage(401));
                            throw new TokenInvalidException();
                        // 50020 and 50060 throw without posting to either LiveData.
                        case 50020:
                            //账户错误
                            throw new AccountInvalidException();
                        // 50030 and 50070 break rather than throw, so the stream emits
                        // ValueWrapper(null) at the end after posting 407 or 204.
                        case 50030:
                            actionLiveData.setValue(new ActionMessage(407));
                            errorLiveData.setValue(new ActionMessage(407));
                            break;
                        case 50050:
                            //参数入参验证错误
                            actionLiveData.setValue(new ActionMessage(412));
                            errorLiveData.setValue(new ActionMessage(412));
                            throw new ParameterInvalidException();
                        case 50060:
                            //请求来源错误
                            throw new RequestFromException();
                        case 50070:
                            //服务器错误
                            actionLiveData.setValue(new ActionMessage(204));
                            errorLiveData.setValue(new ActionMessage(204));
                            break;
                        // Any unlisted code posts 500 to both LiveData objects, then errors with
                        // the server's own code and message.
                        default:
                            actionLiveData.setValue(new ActionMessage(500));
                            errorLiveData.setValue(new ActionMessage(500));
                            throw new ServerResultException(tApiResponse.getError(), tApiResponse.getMsg());
                    }
                    return createData(new ValueWrapper<Object>(null));
                });
    }

    /**
     * The host is used only when a proxy is built. A cached proxy is returned whatever host is
     * passed.
     */
    public <T> T getService(Class<T> service, String host ) {
        if(serviceMap.containsKey(service.getName())) {
            T instance = (T) serviceMap.get(service.getName());
            if(instance == null) {
                instance = createRetrofit(host).create(service);
                serviceMap.put(service.getName(), instance);
            }

            return instance;
        }

        T instance = createRetrofit(host).create(service);
        serviceMap.put(service.getName(), instance);
        return instance;
    }

    /**
     * Only Retrofit instances built after this call pick up the new value.
     */
    public void setLog(boolean isLog) {
        this.log = isLog;
    }

}
