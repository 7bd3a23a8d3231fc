/*
 * Rebuilds each request from its own URL and passes it on; the URL builder gets no changes before
 * build, so the outgoing URL equals the incoming one.
 */
package com.zensara.stalls.network.interceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        //以原URL重新构建请求
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.url(urlBuilder.build());
        return chain.proceed(requestBuilder.build());
    }
}
