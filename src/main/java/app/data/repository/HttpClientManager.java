/*
 * Builds one process-wide Retrofit instance on an OkHttp client that adds the header interceptor
 * and a disk cache, with Gson conversion and RxJava2 call adaptation. init must run before
 * getInstance or create2, because getInstance only returns the static field, which is null until
 * then. Only the first init takes effect; later calls, even with other arguments, keep the
 * existing instance.
 */
package app.data.repository;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class HttpClientManager {

    @SuppressLint("StaticFieldLeak")
    public static HttpClientManager mInstance;
    public retrofit2.Retrofit retrofit;

    public HttpClientManager(String baseUrl, String webAgent, String language, Context context) {
        String dateFormat = "yyyy-MM-dd HH:mm:ss";
        Gson gson = new GsonBuilder()
                .setDateFormat(dateFormat)
                .create();
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.client(buildHttpClient(webAgent, language, context));
        // The Gson used here reads and writes dates in the yyyy-MM-dd HH:mm:ss form set above.
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson));
        // Lets service methods return RxJava2 types as well as plain Call.
        builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        retrofit = builder.build();
    }

    public static void init(String baseUrl, String webAgent, String language, Context cx) {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both passed it from each building one.
        if (mInstance == null) synchronized (HttpClientManager.class) {
            if (mInstance == null) {
                if (webAgent == null) {
                    webAgent = "Android-examplesoft";
                }
                // The application context is passed so the singleton does not hold on to an
                // Activity.
                mInstance = new HttpClientManager(baseUrl, webAgent, language, cx.getApplicationContext());
            }
        }
    }

    public static HttpClientManager getInstance() {
        return mInstance;
    }


    public <S> S create2(Class<S> service) {
        return retrofit.create(service);
    }


    public final okhttp3.OkHttpClient buildHttpClient(String webAgent, String language, Context context) {
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // A connection gets 8 seconds to open, and each read or write may then wait up to 16
        // seconds.
        builder.connectTimeout(8L, TimeUnit.SECONDS);
        builder.writeTimeout(16L, TimeUnit.SECONDS);
        builder.readTimeout(16L, TimeUnit.SECONDS);
        File cacheDir = new File(context.getFilesDir(), "OkHttpCache");
        // 10 * 1024 * 1024 = 10,485,760 bytes is the cap for cached responses, kept under the
        // app's files directory.
        okhttp3.Cache cache = new okhttp3.Cache(cacheDir, 10 * 1024 * 1024);
        builder.cache(cache);
        builder.interceptors().add(new HeaderInterceptor(webAgent, language));
        return builder.build();
    }

}
