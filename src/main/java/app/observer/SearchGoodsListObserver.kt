/*
 * On success, advances the search page and replaces the view model's goods list with the loaded
 * data. Failed results leave both unchanged.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.viewmodel.SearchVM
import app.data.resource.Resource

class SearchGoodsListObserver(private val vm: SearchVM) : Observer<Resource<List<GoodsVo>>> {
    override fun onChanged(o: Resource<List<GoodsVo>>) {
        if (o.status.isSuccessful) {
            vm.page++
            vm.list.value = o.data
        }
    }
}
