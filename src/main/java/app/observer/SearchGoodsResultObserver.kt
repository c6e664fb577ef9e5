/*
 * On success, advances the search page and stores the loaded goods in results, leaving list
 * untouched. Failed results change nothing.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.viewmodel.SearchVM
import app.data.resource.Resource

class SearchGoodsResultObserver(private val vm: SearchVM) : Observer<Resource<List<GoodsVo>>> {
    override fun onChanged(o: Resource<List<GoodsVo>>) {
        if (o.status.isSuccessful) {
            vm.page++
            vm.results.value = o.data
        }
    }
}
