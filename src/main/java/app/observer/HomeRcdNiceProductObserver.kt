/*
 * Same flow as the goods page handler, but it drives vm.bannerPage and vm.niceProducts. bannerPage
 * advances only on success.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.NiceProduct
import com.solrolor.tfpaliy.viewmodel.HomeRcdVM
import app.data.resource.Resource

class HomeRcdNiceProductObserver(
    val vm: HomeRcdVM,
    val block: () -> Unit
) : Observer<Resource<List<NiceProduct>>> {
    override fun onChanged(o: Resource<List<NiceProduct>>?) {
        if (o!!.status.isSuccessful) {
            vm.bannerPage += 1
            vm.niceProducts.value = o.data
        }
        // This is outside the status check, so block runs after every change, success or failure.
        block.invoke()
    }
}
