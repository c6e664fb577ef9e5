/*
 * Opens the logistics detail H5 page for the clicked order, but only while the shared
 * OrdersFragment.orderType is above 3.
 */
package app.home.recommend

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.data.entry.Order
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.fragment.OrdersAdapter
import com.solrolor.tfpaliy.ui.fragment.OrdersFragment

class LogisticsClickListener(private val adapter: OrdersAdapter, private val holder: RcycViewHolder) : RcycViewHolder.ItemClickListener {
  override fun onItemClick(view: View, i: Int) {
    val order = adapter.dataList[i] as Order
    // For example, an orderType of 4 opens the page, while 3 or lower leaves the click with no
    // effect.
    if (OrdersFragment.orderType > 3) {
      Navigator.openH5Page(holder.itemView.context, "http://app.mall.example/#/xHLogisticsDetails?item_uuid=${order.orderUuid}")
    }
  }
}
