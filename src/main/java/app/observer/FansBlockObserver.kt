package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Fans
import com.solrolor.tfpaliy.data.entry.Wraps2
import app.common.base.net.ApiResponse

class FansBlockObserver(private val block: (ApiResponse<Wraps2<Fans>>) -> Unit) : Observer<ApiResponse<Wraps2<Fans>>> {
    override fun onChanged(o: ApiResponse<Wraps2<Fans>>) {
        // Only successful responses reach block, and failures are dropped here without notice.
        if (o.status.isSuccessful) block.invoke(o)
    }
}
