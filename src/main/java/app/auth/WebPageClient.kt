package app.auth

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebView
import app.web.BridgeWebViewClient
import com.solrolor.tfpaliy.ui.basic.Web
import com.tamic.jswebview.browse.BridgeWebView

/**
 * The WebViewClient of the Web screens. Links that are not http(s) (weixin://, alipays://,
 * taobao://, openapp.jdmobile:// ...) go to the app that handles them; the page Taobao's
 * authorisation returns to (the redirect_uri with "type=taoBao") records the outcome and closes
 * the screen; SSL errors go to Web.handleSslError.
 */
class WebPageClient(val activity: Web, val web: BridgeWebView?) : BridgeWebViewClient(web) {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (!URLUtil.isNetworkUrl(url)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Without an app for the link it is dropped, rather than shown as an error page.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            }
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    /**
     * Taobao appends code= to the redirect_uri when the user agrees, and error_description=
     * (URL-encoded) when not. The authorisation page itself names the redirect_uri (with its
     * "type=taoBao") unencoded, so only a page with either answer closes the screen.
     */
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        if (url.contains("type=taoBao")) {
            val uri = Uri.parse(url)
            if (!TextUtils.isEmpty(uri.getQueryParameter("code"))) {
                view.post(AuthSuccessRunnable)
            } else if (url.contains("error_description=")) {
                view.post(ToastDecodeRunnable(url.substringAfter("error_description=").substringBefore("&")))
            } else {
                return
            }
            view.post(FinishRunnable(this, url))
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        activity.handleSslError(handler, view, error)
    }
}
