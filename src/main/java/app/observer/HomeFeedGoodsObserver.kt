package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.viewmodel.HomeRcdVM
import app.api.ApiResponse

class HomeFeedGoodsObserver(private val vm: HomeRcdVM) : Observer<ApiResponse<List<GoodsVo>?>> {

    override fun onChanged(t: ApiResponse<List<GoodsVo>?>) {
        t.run {
            if (status.isSuccessful) {
                // Replaces more with data on success; failures leave it unchanged.
                vm.more.value = data
            }
        }
    }
}
