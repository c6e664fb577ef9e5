package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Fans
import com.solrolor.tfpaliy.data.entry.WrapList
import app.common.base.net.ApiResponse

/**
 * Hands every response to block, leaving all status checks to block.
 */
class WrapListFansObserver(private val block: (ApiResponse<WrapList<Fans>>) -> Unit) : Observer<ApiResponse<WrapList<Fans>>> {
    override fun onChanged(o: ApiResponse<WrapList<Fans>>) {
        block.invoke(o)
    }
}
