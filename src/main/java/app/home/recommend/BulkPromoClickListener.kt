/*
 * Toggles bulkPromo and clears the other three function flags, so after a click only bulkPromo can
 * be on; then it writes this function's title and caption into the holder's header.
 */
package app.home.recommend

import android.view.View
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.fragment.MoneyAdapter

class BulkPromoClickListener(private val adapter: MoneyAdapter, private val holder: RcycViewHolder) : View.OnClickListener {
  override fun onClick(view: View) {
    adapter.bulkPromo = !adapter.bulkPromo
    adapter.earnProfit = false
    adapter.oneKeyShare = false
    adapter.lightStart = false
    holder.setText(R.id.big_function_title, "海量优惠")
    holder.setText(R.id.big_caption, "大额优惠券免费领取，自购超省钱！")
    // Gets the inverse of the new flag, so switching bulkPromo on passes false for icon_big_more.
    adapter.setIconChecked(R.id.icon_big_more, !adapter.bulkPromo)
  }
}
