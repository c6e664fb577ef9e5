package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.base.net.ApiResponse

/**
 * Passes every response, failures included, to block without checking status.
 */
class WrapBlockObserver(private val block: (ApiResponse<Wrap<Any>>) -> Unit) : Observer<ApiResponse<Wrap<Any>>> {
    override fun onChanged(o: ApiResponse<Wrap<Any>>) {
        block.invoke(o)
    }
}
