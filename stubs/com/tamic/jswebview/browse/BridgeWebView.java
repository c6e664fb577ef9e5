// Stand-in for JsWebView's BridgeWebView: the app only uses it as a plain WebView.
package com.tamic.jswebview.browse;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BridgeWebView extends WebView {
    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
