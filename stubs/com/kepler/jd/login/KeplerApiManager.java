// Stand-in for Kepler (JD): the SDK is not available here, so init reports failure and JD pages report "no JD app" (status 3), on which the callers open the URL themselves.
package com.kepler.jd.login;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    /** The JD app cannot be opened. */
    public static final int STATUS_NO_APP = 3;
    private static final WebViewService webViewService = new WebViewService();

    public static void asyncInitSdk(Application app, String appKey, String keySecret, AsyncInitListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onFailure);
    }

    public static WebViewService getWebViewService() {
        return webViewService;
    }

    public static class WebViewService {
        public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter, OpenAppAction action) {
            new Handler(Looper.getMainLooper()).post(() -> action.onStatus(STATUS_NO_APP, url));
        }
    }
}
