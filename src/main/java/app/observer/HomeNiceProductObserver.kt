package app.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.NiceProduct
import com.solrolor.tfpaliy.viewmodel.HomeRcdVM
import app.api.ApiResponse

class HomeNiceProductObserver(private val vm: HomeRcdVM, private val owner: LifecycleOwner) : Observer<ApiResponse<List<NiceProduct>?>> {
    override fun onChanged(t: ApiResponse<List<NiceProduct>?>) {
        t.run {
            if (status.isSuccessful) {
                // Only successful responses update niceProducts; a null data sets it to null.
                vm.niceProducts.value = data
            }
        }
    }
}
