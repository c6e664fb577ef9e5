package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.SettingsActivity
import d.a.a.a.b_2

class CacheClearClickListener(val activity: SettingsActivity):View.OnClickListener {
    override fun onClick(v: View?) {
        val profile = activity.mBinding.cacheSize.text
        if(profile.endsWith(")")){
            // Disabled while clearing to block repeat taps; CacheClearErrorHandler re-enables it
            // on failure.
            activity.mBinding.cacheSize.isEnabled = false
            f.c.o_2.a(ClearCacheSubscriber(this)).b(f.c.k.b_2.io()).a(f.c.a.b.b_2.rh()).a(CacheSizeConsumer(this), CacheClearErrorHandler(this))
        }
        else b_2.a(activity, "缓存已清空")
    }
}
