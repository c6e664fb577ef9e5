package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Wrap
import app.api.ApiResponse

class WrapResultObserver<T>(private val block: (person: ApiResponse<Wrap<Any>>) -> Unit) :
    Observer<ApiResponse<Wrap<Any>>> {
    override fun onChanged(t: ApiResponse<Wrap<Any>>) {
        // Passes every response, failed ones included, straight to block.
        block(t)
    }
}
