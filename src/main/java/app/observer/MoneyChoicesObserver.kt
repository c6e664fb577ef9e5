/*
 * Money-screen version of the paged goods handler. On success it runs block, increments
 * vm.pageIndex by one and publishes the paged wrapper to vm.choices. Failures leave both
 * untouched.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.viewmodel.MoneyVM
import app.data.resource.Resource

class MoneyChoicesObserver(
    val vm: MoneyVM,
    val block: () -> Unit
) : Observer<Resource<Wraps2<GoodsVo>>> {
    override fun onChanged(o: Resource<Wraps2<GoodsVo>>?) {
        if (o!!.status.isSuccessful) {
            block.invoke()
            vm.pageIndex += 1
            vm.choices.value = o.data
        }
    }
}
