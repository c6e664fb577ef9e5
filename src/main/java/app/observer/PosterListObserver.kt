package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.SPoster
import com.solrolor.tfpaliy.data.entry.WrapList
import app.api.ApiResponse

class PosterListObserver(
    val block: (WrapList<SPoster>) -> Unit
) : Observer<ApiResponse<WrapList<SPoster>>> {
    override fun onChanged(o: ApiResponse<WrapList<SPoster>>?) {
        // No status check: block runs whenever data is present, even on failure.
        o!!.data?.apply {
            block.invoke(this)
        }
    }
}
