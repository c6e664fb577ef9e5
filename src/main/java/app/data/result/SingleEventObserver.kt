/*
 * Passes a change to the delegate only if it atomically flips the event's pending flag from true
 * to false, so each pending change is delivered once.
 */
package app.data.result

import androidx.lifecycle.Observer
import com.base.mvvmcore.vm.SingleLiveEvent

class SingleEventObserver<T>(private val event: SingleLiveEvent<*>, private val delegate: Observer<T>) :
    Observer<T> {
    override fun onChanged(t: T) {
        if (event.pending.compareAndSet(true, false)) {
            delegate.onChanged(t)
        }
    }
}
