/*
 * Starts a cache clear from the settings screen. ClearCacheSubscriber runs on the IO scheduler,
 * and its result goes to CacheSizeConsumer or CacheClearErrorHandler on the main thread.
 */
package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.SettingsActivity
import app.toast.ToastUtils2

class CacheClearClickListener(val activity: SettingsActivity):View.OnClickListener {
    override fun onClick(v: View?) {
        val profile = activity.mBinding.cacheSize.text
        // Only a label ending in ")" starts a clear; any other text is treated as already cleared
        // and just shows a toast.
        if(profile.endsWith(")")){
            // Disabled while the clear runs; CacheClearErrorHandler turns it back on after a
            // failure.
            activity.mBinding.cacheSize.isEnabled = false
            io.reactivex.Observable.create(ClearCacheSubscriber(this)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(CacheSizeConsumer(this), CacheClearErrorHandler(this))
        }
        else ToastUtils2.show(activity, "缓存已清空")
    }
}
