/*
 * Copies the ShopType list of a successful Resource into HomeRcdVM.shopTypes, null included, so
 * the latest success always wins. Other statuses leave it as it was.
 */
package app.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.ShopType
import com.solrolor.tfpaliy.viewmodel.HomeRcdVM
import app.data.resource.Resource

class HomeShopTypeObserver(private val vm: HomeRcdVM, private val owner: LifecycleOwner) : Observer<Resource<List<ShopType>?>> {
    override fun onChanged(t: Resource<List<ShopType>?>) {
        t.run {
            if (status.isSuccessful) {
                vm.shopTypes.value = data
            }
        }
    }
}
