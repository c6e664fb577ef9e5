/*
 * Handles a click on a countdown time tab by storing its position and smoothly scrolling the time
 * list to that tab.
 */
package app.listener

import android.view.View
import com.solrolor.tfpaliy.data.entry.highlight
import com.solrolor.tfpaliy.ui.CountDownActivity
import com.solrolor.tfpaliy.ui.CountDownAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder

class CountDownTabSelectListener(
    private val adapter: CountDownAdapter
) : RcycViewHolder.ItemClickListener {
    override fun onItemClick(v: View, position: Int) {
        // highlight is top-level state that CountDownDotsObserver also reads to choose the pager
        // page.
        highlight  = position
        adapter.activity.mBinding.cdBuyTimeRv
            .smoothScrollToPosition(position)
    }
}
