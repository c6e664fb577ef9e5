/*
 * On a pull-to-refresh, schedules TikTokRefreshTask 400 ms later. fragment and viewModel are
 * public so that task can reload the videos.
 */
package app.home.recommend

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solrolor.tfpaliy.ui.fragment.TikTokFragment
import com.solrolor.tfpaliy.viewmodel.TikTokVM

class TikTokRefreshListener(val fragment: TikTokFragment, private val refreshLayout: SwipeRefreshLayout, val viewModel: TikTokVM) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        refreshLayout.postDelayed(TikTokRefreshTask(this), 400)
    }
}
