/*
 * Drives a numeric progress bar from the WebView's load progress.
 */
package app.web.client;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.tamic.jswebview.view.NumberProgressBar;

public class ProgressChromeClient extends WebChromeClient {

    public NumberProgressBar mProgressBar;

    public ProgressChromeClient(NumberProgressBar progressBar) {
        mProgressBar = progressBar;
    }

    /**
     * With 95 as the cutoff, progress 40 shows the bar at 40, 96 hides it, and a later load
     * reporting 10 makes it visible again.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Hide the bar once loading is nearly complete
        if (newProgress >= 95) {
            mProgressBar.setVisibility(View.GONE);
        } else {
            if (mProgressBar.getVisibility() == View.GONE)
                mProgressBar.setVisibility(View.VISIBLE);
            mProgressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }
}
