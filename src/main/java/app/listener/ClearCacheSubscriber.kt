/*
 * Clears the cache for the listener's activity, then emits the single string 清除 ("clear") to the
 * subscriber.
 */
package app.listener

import app.util.CacheManager

class ClearCacheSubscriber(private val listener: CacheClearClickListener)  : io.reactivex.ObservableOnSubscribe<String> {
    override fun subscribe(emitter: io.reactivex.ObservableEmitter<String>) {
        CacheManager.clearCache(listener.activity)
        emitter.onNext("清除")
    }
}
