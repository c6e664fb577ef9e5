/*
 * Publishes the goods list of each successful Resource to HomeRcdVM.more, replacing whatever was
 * there. Other statuses leave vm.more unchanged.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.viewmodel.HomeRcdVM
import app.data.resource.Resource

class HomeFeedGoodsObserver(private val vm: HomeRcdVM) : Observer<Resource<List<GoodsVo>?>> {

    override fun onChanged(t: Resource<List<GoodsVo>?>) {
        t.run {
            if (status.isSuccessful) {
                vm.more.value = data
            }
        }
    }
}
