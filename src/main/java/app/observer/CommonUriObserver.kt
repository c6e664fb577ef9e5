package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.viewmodel.CommonVM
import app.common.base.net.ApiResponse

class CommonUriObserver(private val vm: CommonVM, private val block: (String?) -> Unit) : Observer<ApiResponse<Wrap<String>>> {
    override fun onChanged(o: ApiResponse<Wrap<String>>) {
        if (o.status.isSuccessful) {
            // uri is set before block runs, so block sees the updated value in vm.
            vm.uri.value = o.data?.data
            block.invoke(o.data?.data)
        }
    }
}
