package app.data.repository;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Process-wide holder; getInstance returns null until init has run.
 */
public class HttpClientManager {

    @SuppressLint("StaticFieldLeak")
    public static HttpClientManager mInstance;
    public n.H retrofit;

    public HttpClientManager(String baseUrl, String webAgent, String language, Context context) {
        String dateFormat = "yyyy-MM-dd hh:mm:ss";
        Gson gson = new GsonBuilder()
                .setDateFormat(dateFormat)
                .create();
        n.H.a_2 builder = new n.H.a_2();
        builder.ld(baseUrl);
        builder.a(buildHttpClient(webAgent, language, context));
        builder.a(n.b.a.a_2.a(gson));
        builder.a(n.a.a.h_2.create());
        retrofit = builder.build();
    }

    public static void init(String baseUrl, String webAgent, String language, Context cx) {
        // Double-checked locking: only the first init call builds the instance, and later calls
        // are ignored even with other arguments.
        if (mInstance == null) synchronized (HttpClientManager.class) {
            if (mInstance == null) {
                if (webAgent == null) {
                    webAgent = "Android-examplesoft";
                }
                // The application context is kept so the static instance never holds on to an
                // activity.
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


    public final k.I buildHttpClient(String webAgent, String language, Context context) {
        k.I.a_2 builder = new k.I.a_2();
        builder.b(8L, TimeUnit.SECONDS);
        builder.d(16L, TimeUnit.SECONDS);
        builder.c(16L, TimeUnit.SECONDS);
        // The cache lives under the app files dir, sized 10 * 1024 * 1024 = 10,485,760 bytes.
        File cacheDir = new File(context.getFilesDir(), "OkHttpCache");
        k.f_2 cache = new k.f_2(cacheDir, 10 * 1024 * 1024);
        builder.a(cache);
        // Every request through this client gets the User-Agent and Accept-Language values.
        builder.Gt().add(new HeaderInterceptor(webAgent, language));
        return builder.build();
    }

}
