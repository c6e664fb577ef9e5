/*
 * Looks up the clicked row in the adapter's dataList and casts it to Order, so i must be a valid
 * index.
 */
package app.home.recommend

import android.view.View
import com.solrolor.tfpaliy.data.entry.Order
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.fragment.OrderAdapter

class OrderItemClickListener(private val adapter: OrderAdapter) : RcycViewHolder.ItemClickListener {
  override fun onItemClick(view: View, i: Int) {
    val order = adapter.dataList[i] as Order
  }
}
