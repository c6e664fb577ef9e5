/*
 * Makes the back key step back through web history first, leaving the key to the rest of the app
 * only when there is no earlier page.
 */
package app.web.listener;

import android.view.KeyEvent;
import android.view.View;

import com.tamic.jswebview.view.ProgressBarWebView;

public class WebViewBackKeyListener implements View.OnKeyListener {

    public final ProgressBarWebView webView;

    public WebViewBackKeyListener(ProgressBarWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down event is acted on; the matching key-up and every other key return
        // false.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Go back in the web history when possible
                if (webView.getWebView().canGoBack()) {
                    webView.getWebView().goBack();
                    // Returning true consumes the press, so the activity does not also handle
                    // back.
                    return true;
                }
            }
        }
        return false;
    }
}
