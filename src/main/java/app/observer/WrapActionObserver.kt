package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.base.net.ApiResponse

class WrapActionObserver(private val block: (ApiResponse<Wrap<Any>>) -> Unit) : Observer<ApiResponse<Wrap<Any>>> {
    override fun onChanged(o: ApiResponse<Wrap<Any>>) {
        // Passes every response to block, failures too, without checking status.
        block.invoke(o)
    }
}
