package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Wrap
import app.common.base.net.ApiResponse

class EmptyActionObserver(private val block: () -> Unit) : Observer<ApiResponse<Wrap<Any>>> {
    override fun onChanged(o: ApiResponse<Wrap<Any>>) {
        // block takes no arguments and runs only for successful responses.
        if (o.status.isSuccessful) {
            block.invoke()
        }
    }
}
