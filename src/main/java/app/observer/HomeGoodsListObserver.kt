/*
 * Sets HomeRcdVM.hotGoods from a successful Resource and replaces the previous list outright, with
 * null when the payload is missing. Unsuccessful results are dropped.
 */
package app.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.viewmodel.HomeRcdVM
import app.data.resource.Resource

class HomeGoodsListObserver(private val vm: HomeRcdVM, private val owner: LifecycleOwner) : Observer<Resource<List<GoodsVo>?>> {
    override fun onChanged(t: Resource<List<GoodsVo>?>) {
        t.run {
            if (status.isSuccessful) {
                vm.hotGoods.value = data
            }
        }
    }
}
