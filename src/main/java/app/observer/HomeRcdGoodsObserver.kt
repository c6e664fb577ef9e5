/*
 * On a successful goods page, increments vm.page by one and publishes the list to vm.newGoods. A
 * failure leaves both untouched.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.viewmodel.HomeRcdVM
import app.data.resource.Resource

class HomeRcdGoodsObserver(
    val vm: HomeRcdVM,
    val block: () -> Unit
) : Observer<Resource<List<GoodsVo>>> {
    override fun onChanged(o: Resource<List<GoodsVo>>?) {
        if (o!!.status.isSuccessful) {
            vm.page += 1
            vm.newGoods.value = o.data
        }
        // This is outside the status check, so block fires after failures as well as successes.
        block.invoke()
    }
}
