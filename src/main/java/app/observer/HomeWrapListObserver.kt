/*
 * On success, advances HomeRcdVM.goodsPage and publishes the WrapList's inner data to vm.more,
 * which is null when the wrapper is null. block then runs for every Resource, failed or not.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.data.entry.WrapList
import com.solrolor.tfpaliy.viewmodel.HomeRcdVM
import app.data.resource.Resource

class HomeWrapListObserver(private val vm: HomeRcdVM, private val block: () -> Unit): Observer<Resource<WrapList<GoodsVo>?>> {
    override fun onChanged(t: Resource<WrapList<GoodsVo>?>) {
        t.run {
            if (status.isSuccessful) {
                vm.goodsPage++
                vm.more.value = data?.data
            }
            block()
        }
    }
}
