package app.home.recommend

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.ui.fragment.CountDownBuyAdapter

class CountDownBuyAdObserver(private val adapter: CountDownBuyAdapter):Observer<List<GoodsVo>> {
    /**
     * Called when the data is changed.
     * @param t  The new data
     */
    override fun onChanged(t: List<GoodsVo>?) {
        // Empty results are skipped. Other results are appended and never replace the items
        // already shown.
        if (t!!.isNotEmpty()) {
            adapter.addItems(t)
        }
    }
}
