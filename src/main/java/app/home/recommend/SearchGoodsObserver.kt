/*
 * Shows a fresh search result. It stops the pull-to-refresh spinner, then replaces the adapter's
 * whole list with the new one and redraws.
 */
package app.home.recommend

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.ui.fragment.SearchGoodsAdapter
import com.solrolor.tfpaliy.ui.fragment.SearchGoodsFragment

class SearchGoodsObserver(private val fragment: SearchGoodsFragment, private val adapter: SearchGoodsAdapter):Observer<List<GoodsVo>> {
    /**
     * Called when the data is changed.
     * @param t  The new data
     */
    override fun onChanged(t: List<GoodsVo>?) {
        // requireView throws if the fragment has no view.
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
        adapter.dataList.clear()
        // A null result throws here, after the spinner has already stopped.
        adapter.dataList.addAll(t!!)
        adapter.notifyDataSetChanged()
    }
}
