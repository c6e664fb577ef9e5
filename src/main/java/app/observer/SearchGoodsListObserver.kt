package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.viewmodel.SearchVM
import app.common.base.net.ApiResponse

class SearchGoodsListObserver(private val vm: SearchVM) : Observer<ApiResponse<List<GoodsVo>>> {
    override fun onChanged(o: ApiResponse<List<GoodsVo>>) {
        if (o.status.isSuccessful) {
            // The page advances only on success, before observers of list see the results.
            vm.page++
            vm.list.value = o.data
        }
    }
}
