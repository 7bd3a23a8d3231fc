// Stand-in for the debug HTTP inspector (an okhttp Interceptor built from a Context): logs each call with android.util.Log.
package d.a.a;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class b_2 implements Interceptor {

    private static final String TAG = "HttpInspector";

    public b_2(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code());
        return response;
    }
}
