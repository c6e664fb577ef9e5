package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.base.net.ApiResponse

/**
 * This single shared instance ignores every response, success or failure alike.
 */
object EmptyWrapObserver : Observer<ApiResponse<Wrap<Any>>> {
    override fun onChanged(o: ApiResponse<Wrap<Any>>) {}
}
