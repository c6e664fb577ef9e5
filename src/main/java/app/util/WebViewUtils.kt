package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.WebSettings
import com.tamic.jswebview.browse.BridgeWebView

object WebViewUtils {

    /**
     * Settings for the H5 pages of the Web screens: JavaScript and DOM storage on, pages fitted to
     * the screen width, http pictures allowed inside https pages, downloads handed to another app.
     * The page (link) is loaded by the caller.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(activity: Activity, webView: BridgeWebView?, link: String?) {
        if (webView == null) {
            return
        }
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            displayZoomControls = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView.setDownloadListener(ExternalDownloadListener(activity))
    }
}
