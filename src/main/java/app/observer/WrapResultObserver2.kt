package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Wrap
import app.api.ApiResponse

class WrapResultObserver2<T>(private val block: (person: ApiResponse<Wrap<Any>>) -> Unit) :
    Observer<ApiResponse<Wrap<Any>>> {
    override fun onChanged(t: ApiResponse<Wrap<Any>>) {
        // Forwards each response unfiltered, failures included, to block.
        block(t)
    }
}
