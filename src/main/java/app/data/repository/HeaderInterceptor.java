/*
 * Stamps every outgoing request with the User-Agent and Accept-Language given at construction,
 * then passes the rebuilt request on down the chain.
 */
package app.data.repository;

import java.io.IOException;

public final class HeaderInterceptor implements okhttp3.Interceptor {

    public final String userAgent;

    public final String lang;

    public HeaderInterceptor(String userAgent, String lang) {
        this.userAgent = userAgent;
        this.lang = lang;
    }

    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        okhttp3.Request.Builder originalRequest = chain.request().newBuilder();


        // header() replaces any value already set under that name, so these two override headers
        // added earlier.
        originalRequest.header("User-Agent", userAgent);
        originalRequest.header("Accept-Language", lang);

        return chain.proceed(originalRequest.build());
    }
}
