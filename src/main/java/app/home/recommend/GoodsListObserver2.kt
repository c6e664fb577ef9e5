/*
 * Appends each delivered list to the search adapter's data and redraws, so successive emissions
 * add up instead of replacing.
 */
package app.home.recommend

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.ui.fragment.SearchGoodsAdapter

class GoodsListObserver2(private val adapter: SearchGoodsAdapter) : Observer<List<GoodsVo?>?> {
    override fun onChanged(t: List<GoodsVo?>?) {
        // Null entries are kept, and a null list throws.
        adapter.dataList.addAll(t!!)
        adapter.notifyDataSetChanged()
    }
}
