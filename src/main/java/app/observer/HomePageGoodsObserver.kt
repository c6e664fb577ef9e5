/*
 * On a successful Resource, advances HomeRcdVM.page and then replaces vm.newGoods with the
 * received list, even if it is null. The page counter does not move for other statuses.
 */
package app.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.viewmodel.HomeRcdVM
import app.data.resource.Resource

class HomePageGoodsObserver(private val vm: HomeRcdVM, private val owner: LifecycleOwner) : Observer<Resource<List<GoodsVo>?>> {
    override fun onChanged(t: Resource<List<GoodsVo>?>) {
        t.run {
            if (status.isSuccessful) {
                vm.page++
                vm.newGoods.value = data
            }
        }
    }
}
