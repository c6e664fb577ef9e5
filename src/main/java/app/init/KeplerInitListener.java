/*
 * Receives the result of an asynchronous SDK initialization and only logs it, at error level for
 * both success and failure.
 */
package app.init;

import android.util.Log;

import com.kepler.jd.Listener.AsyncInitListener;
import com.solrolor.tfpaliy.App;

public class KeplerInitListener implements AsyncInitListener {

    public final App app;

    public KeplerInitListener(App app) {
        this.app = app;
    }

    @Override
    public void onSuccess() {
        Log.e("Kepler", "Kepler asyncInitSdk onSuccess ");
    }

    @Override
    public void onFailure() {
        Log.e("Kepler", "Kepler asyncInitSdk 授权失败,请检查 lib 工程资源引用;包名,签名证书是否和注册一致");
    }
}
