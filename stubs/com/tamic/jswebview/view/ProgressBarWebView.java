// Stand-in for JsWebView's ProgressBarWebView: a BridgeWebView with a NumberProgressBar along its top edge.
package com.tamic.jswebview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.tamic.jswebview.browse.BridgeWebView;

public class ProgressBarWebView extends FrameLayout {
    private final BridgeWebView webView;
    private final NumberProgressBar progressBar;

    public ProgressBarWebView(Context context) {
        this(context, null);
    }

    public ProgressBarWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new BridgeWebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar = new NumberProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public BridgeWebView getWebView() {
        return webView;
    }

    public NumberProgressBar getProgressBar() {
        return progressBar;
    }

    public void setWebViewClient(WebViewClient client) {
        webView.setWebViewClient(client);
    }

    /**
     * The client is passed straight to the inner WebView, and nothing here moves the bar as a page
     * loads, unlike the library view, which drives the bar from the page's load progress.
     */
    public void setWebChromeClient(WebChromeClient client) {
        webView.setWebChromeClient(client);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }
}
