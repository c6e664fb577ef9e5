/*
 * For a successful goods page, runs block first, then advances vm.pageIndex by one and publishes
 * the paged wrapper to vm.goods. Failures change neither the counter nor the goods.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.viewmodel.MesVM
import app.data.resource.Resource

class MesGoodsPageObserver(
    val vm: MesVM,
    val block: () -> Unit
) : Observer<Resource<Wraps2<GoodsVo>>> {
    override fun onChanged(o: Resource<Wraps2<GoodsVo>>?) {
        if (o!!.status.isSuccessful) {
            block.invoke()
            vm.pageIndex += 1
            vm.goods.value = o.data
        }
    }
}
