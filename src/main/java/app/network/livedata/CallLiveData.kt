/*
 * Wraps a Retrofit call as LiveData that enqueues the request once, when an observer first becomes
 * active, and posts the resulting Resource.
 */
package app.network.livedata

import androidx.lifecycle.LiveData
import app.data.resource.Resource
import retrofit2.Call
import java.util.concurrent.atomic.AtomicBoolean

internal class CallLiveData<R>(
    val call: Call<R>
) : LiveData<Resource<R>>() {

    val started = AtomicBoolean(false)

    override fun onActive() {
        super.onActive()
        // compareAndSet lets only the first activation enqueue, so later reactivations never
        // resend the call.
        if (started.compareAndSet(false, true)) {
            call.enqueue(LiveDataCallback(this))
        }
    }

    fun deliverResult(resource: Resource<R>) {
        postValue(resource)
    }
}
