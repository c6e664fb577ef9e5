package app.listener

import f.c.e.g_2

class CacheClearErrorHandler(private val listener: CacheClearClickListener): g_2<Throwable> {
    /**
     * Re-enables the cache button so the user can tap again after a failure.
     */
    override fun accept(t: Throwable?) { listener.activity.mBinding.cacheSize.isEnabled = true }


}
