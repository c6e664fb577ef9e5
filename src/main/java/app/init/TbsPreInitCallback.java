/*
 * Pre-initialization callback for the QbSdk browser core: core completion is ignored, and view
 * initialization only logs the boolean it reports, at debug level.
 */
package app.init;

import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;
import com.solrolor.tfpaliy.App;

public class TbsPreInitCallback implements QbSdk.PreInitCallback {

    public final App app;

    public TbsPreInitCallback(App app) {
        this.app = app;
    }

    @Override
    public void onCoreInitFinished() {

    }

    @Override
    public void onViewInitFinished(boolean b) {
        Log.d("app", " onViewInitFinished is " + b);
    }
}
