/*
 * Handles pull-to-refresh on the money screen: it rebinds the login state, reloads gifts, and
 * stops the spinner after a fixed delay.
 */
package app.home.recommend

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solrolor.tfpaliy.ui.fragment.MoneyFragment

class MoneyRefreshListener(
	private val fragment: MoneyFragment,
	private val view: View,
	val refreshView: SwipeRefreshLayout
) : SwipeRefreshLayout.OnRefreshListener
{
	override fun onRefresh() {
		fragment.bindLoginState(view)
		fragment.viewModel.refreshGifts(fragment.viewLifecycleOwner, true)
		// The spinner stops after 1000 ms whether or not refreshGifts has finished.
		refreshView.postDelayed(RefreshStopRunnable(this), 1000)
	}
}
