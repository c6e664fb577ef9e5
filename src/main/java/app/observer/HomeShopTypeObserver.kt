package app.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.ShopType
import com.solrolor.tfpaliy.viewmodel.HomeRcdVM
import app.api.ApiResponse

class HomeShopTypeObserver(private val vm: HomeRcdVM, private val owner: LifecycleOwner) : Observer<ApiResponse<List<ShopType>?>> {
    override fun onChanged(t: ApiResponse<List<ShopType>?>) {
        t.run {
            if (status.isSuccessful) {
                // Only successful responses update shopTypes; a null data sets it to null.
                vm.shopTypes.value = data
            }
        }
    }
}
