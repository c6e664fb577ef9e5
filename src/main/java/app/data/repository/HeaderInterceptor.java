package app.data.repository;

import java.io.IOException;

/**
 * Adds fixed User-Agent and Accept-Language headers to each request before passing it on.
 */
public final class HeaderInterceptor implements k.E {

    public final String userAgent;

    public final String lang;

    public HeaderInterceptor(String userAgent, String lang) {
        this.userAgent = userAgent;
        this.lang = lang;
    }

    @Override
    public k.Q intercept(k.E.a_2 chain) throws IOException {
        k.L.a_2 originalRequest = chain.request().newBuilder();


        originalRequest.header("User-Agent", userAgent);
        originalRequest.header("Accept-Language", lang);

        return chain.a(originalRequest.build());
    }
}
