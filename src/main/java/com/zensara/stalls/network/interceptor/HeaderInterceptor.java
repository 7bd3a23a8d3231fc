/*
 * OkHttp interceptor that rebuilds each request with JSON Accept and Content-Type headers plus a
 * Request-From header taken from ApiConfig, then passes it down the chain.
 */
package com.zensara.stalls.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import com.zensara.stalls.network.config.ApiConfig;

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        // addHeader appends rather than replaces, so a header of the same name already on the
        // request stays alongside these.
        builder.addHeader("Accept", "application/json")
                .addHeader("Content-Type", "application/json; charset=UTF-8")
                .addHeader("Request-From", ApiConfig.get().getRequestFrom());

        builder.method(request.method(), request.body());
        request = builder.build();
        return chain.proceed(request);
    }
}
