/*
 * Returning true marks every long press as handled, so the view's own long-press handling does not
 * run.
 */
package app.web.listener;

import android.view.View;

import com.tamic.jswebview.view.ProgressBarWebView;

public class LongClickBlocker implements View.OnLongClickListener {

    public final ProgressBarWebView webView;

    public LongClickBlocker(ProgressBarWebView webView) {
        this.webView = webView;
    }
    @Override
    public boolean onLongClick(View v) {
        // Consume the long click
        return true;
    }
}
