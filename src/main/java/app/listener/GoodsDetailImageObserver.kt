/*
 * Stores each emitted URL on the activity and preloads its image into Glide's disk cache.
 */
package app.listener

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.solrolor.tfpaliy.ui.GoodsDetailActivity

class GoodsDetailImageObserver(private val activity: GoodsDetailActivity) : Observer<String> {

    override fun onChanged(it: String?) {
        // The URL is stored before the empty check, so null or empty values still replace shopUrl
        // with "".
        activity.shopUrl = it ?: ""
        if (TextUtils.isEmpty(it)) {
            return
        }
        Glide.with(activity)
            .asBitmap()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .load(it).preload()
    }
}
