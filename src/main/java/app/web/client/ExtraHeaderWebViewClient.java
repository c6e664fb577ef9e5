/*
 * WebView client base for pages that need extra request headers and a custom error page;
 * subclasses choose both per URL through the two abstract methods.
 */
package app.web.client;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.tamic.jswebview.browse.BridgeWebView;

import app.web.BridgeWebViewClient;

import java.util.Map;

public abstract class ExtraHeaderWebViewClient extends BridgeWebViewClient {


    public ExtraHeaderWebViewClient(BridgeWebView webView) {
        super(webView);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // When headers are returned, the URL is loaded again with them attached; the return value
        // still comes from the bridge client's own handling.
        if (extraHeaders(url) != null) {
            webView.loadUrl(url, extraHeaders(url));
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public void onReceivedError(WebView webView, int code, String reason, String url) {
        // Any load error, whatever its code, replaces the page with the address that errorPageUrl
        // gives for the failed URL.
        webView.loadUrl(errorPageUrl(url));
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
    }

    public abstract String errorPageUrl(String url);

    @NonNull
    public abstract Map<String, String> extraHeaders(String url);
}
