package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Wrap
import app.api.ApiResponse

class GenericResultObserver(val block: (ApiResponse<Wrap<Any>>) -> Unit) : Observer<ApiResponse<Wrap<Any>>> {
    override fun onChanged(o: ApiResponse<Wrap<Any>>?) {
        // Forwards every response, failures included; the response itself must be non-null.
        block.invoke(o!!)
    }

}
