package app.web;

import android.webkit.WebViewClient;

import com.tamic.jswebview.browse.BridgeWebView;

/**
 * Base of the clients set on a BridgeWebView: it keeps the web view it serves. Subclasses hook page
 * loads, errors and URL overrides.
 */
public abstract class BridgeWebViewClient extends WebViewClient {

    public final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }
}
