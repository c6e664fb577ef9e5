package app.listener

import app.util.CacheManager

class ClearCacheSubscriber(private val listener: CacheClearClickListener)  : f.c.q_2<String> {
    override fun a(emitter: f.c.p_2<String>) {
        // Clears the cache first, then emits one value for the subscriber.
        CacheManager.clearCache(listener.activity)
        emitter.onNext("清除")
    }
}
