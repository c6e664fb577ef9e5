/*
 * On any error from the cache-clear stream, enables the settings screen's cacheSize label again.
 */
package app.listener

import io.reactivex.functions.Consumer

class CacheClearErrorHandler(private val listener: CacheClearClickListener): Consumer<Throwable> {
    override fun accept(t: Throwable?) { listener.activity.mBinding.cacheSize.isEnabled = true }


}
