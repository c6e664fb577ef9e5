package app.home.recommend

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solrolor.tfpaliy.data.entry.TikTok
import com.solrolor.tfpaliy.ui.fragment.TikTokAdapter

class TikTokListObserver(val refreshLayout: SwipeRefreshLayout, val adapter: TikTokAdapter):Observer<List<TikTok>> {
    /**
     * Called when the data is changed.
     * @param t  The new data
     */
    override fun onChanged(t: List<TikTok>?) {
        refreshLayout.isRefreshing = false
        // Results are appended, not replaced. An empty list changes nothing except stopping the
        // spinner.
        if (t!!.isNotEmpty()) {
            adapter.addItems(t)
        }
    }

}
