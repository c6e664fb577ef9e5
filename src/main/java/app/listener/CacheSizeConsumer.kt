/*
 * Rx Consumer that writes the received cache-size text into the settings screen's cacheSize view
 * and enables that view again.
 */
package app.listener

import com.solrolor.tfpaliy.ui.SettingsActivity
import io.reactivex.functions.Consumer

class CacheSizeConsumer(private val listener: CacheClearClickListener)  : Consumer<String> {
    override fun accept(str: String) {
        listener.activity.mBinding.cacheSize.text = str
        listener.activity.mBinding.cacheSize.isEnabled = true
    }
}
