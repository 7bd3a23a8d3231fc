/*
 * Turns transport failures and any response code other than 200 into the app's own unchecked
 * exceptions.
 */
package com.zensara.stalls.network.interceptor;

import com.zensara.stalls.network.exception.ConnectionException;
import com.zensara.stalls.network.exception.ResultInvalidException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ResponseCheckInterceptor implements Interceptor  {

    @Override
    public Response intercept(Interceptor.Chain chain) {
        Request request = chain.request();
        Response response;
        try {
            // Any exception from proceed, IOException included, becomes ConnectionException, and
            // the original cause is not kept.
            response = chain.proceed(request);
        } catch (Exception e) {
            throw new ConnectionException();
        }
        // Only 200 passes; a 201 or 304 is closed to release its body before
        // ResultInvalidException is thrown with that code.
        if (response.code() != 200) {
            response.close();
            throw new ResultInvalidException(response.code());
        }


        return response;
    }
}
