package app.home.recommend

import android.view.View
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.fragment.MoneyAdapter

/**
 * Toggles lightStart and clears the other three function flags, so only lightStart can be on
 * afterwards; then it writes the light-start title and caption into the holder's header.
 */
class LightStartClickListener(private val adapter: MoneyAdapter, private val holder: RcycViewHolder) : View.OnClickListener {
  override fun onClick(view: View) {
    adapter.lightStart = !adapter.lightStart
    adapter.bulkPromo = false
    adapter.earnProfit = false
    adapter.oneKeyShare = false
    holder.setText(R.id.big_function_title, "轻松创业")
    holder.setText(R.id.big_caption, "综合性优惠返佣创业平台！")
    // Gets the inverse of the new flag, so switching lightStart on passes false for
    // icon_big_collage.
    adapter.setIconChecked(R.id.icon_big_collage, !adapter.lightStart)
  }
}
