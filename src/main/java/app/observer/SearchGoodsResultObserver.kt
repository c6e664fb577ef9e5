package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.viewmodel.SearchVM
import app.common.base.net.ApiResponse

class SearchGoodsResultObserver(private val vm: SearchVM) : Observer<ApiResponse<List<GoodsVo>>> {
    override fun onChanged(o: ApiResponse<List<GoodsVo>>) {
        if (o.status.isSuccessful) {
            // This shares page with the list observer, so either one advances the same counter.
            vm.page++
            vm.results.value = o.data
        }
    }
}
