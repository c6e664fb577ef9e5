package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.viewmodel.HomeRcdVM
import app.api.ApiResponse

class HomeRcdGoodsObserver(
    val vm: HomeRcdVM,
    val block: () -> Unit
) : Observer<ApiResponse<List<GoodsVo>>> {
    override fun onChanged(o: ApiResponse<List<GoodsVo>>?) {
        // Only a successful response advances the page; block still runs after failures.
        if (o!!.status.isSuccessful) {
            vm.page += 1
            vm.newGoods.value = o.data
        }
        block.invoke()
    }
}
