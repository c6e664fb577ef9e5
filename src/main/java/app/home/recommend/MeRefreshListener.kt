/*
 * On pull-to-refresh, the me screen re-observes the session through its view model, scoped to the
 * fragment's view lifecycle.
 */
package app.home.recommend

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solrolor.tfpaliy.ui.fragment.MeFragment

class MeRefreshListener(private val fragment: MeFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.meVM.observeSession(fragment.viewLifecycleOwner)
    }

}
