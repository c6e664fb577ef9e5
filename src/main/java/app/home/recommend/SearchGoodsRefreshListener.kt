/*
 * On a pull-to-refresh, schedules SearchGoodsRefreshTask to run 400 ms later on the refresh
 * layout's handler.
 */
package app.home.recommend

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solrolor.tfpaliy.ui.fragment.SearchGoodsFragment

/**
 * fragment is public so the task can read it.
 */
class SearchGoodsRefreshListener(val fragment: SearchGoodsFragment, private val refreshLayout: SwipeRefreshLayout) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        refreshLayout.postDelayed(SearchGoodsRefreshTask(this), 400)
    }
}
