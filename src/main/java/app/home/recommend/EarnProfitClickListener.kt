/*
 * Toggles earnProfit and clears bulkPromo, oneKeyShare and lightStart, so only earnProfit can be
 * on afterwards; it also shows the earn-profit title and caption in the header.
 */
package app.home.recommend

import android.view.View
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.fragment.MoneyAdapter

class EarnProfitClickListener(private val adapter: MoneyAdapter, private val holder: RcycViewHolder) : View.OnClickListener {
  override fun onClick(view: View) {
    adapter.earnProfit = !adapter.earnProfit
    adapter.bulkPromo = false
    adapter.oneKeyShare = false
    adapter.lightStart = false
    holder.setText(R.id.big_function_title, "玩赚收益")
    holder.setText(R.id.big_caption, "分享也赚钱，奖励不间断！")
    // Gets the inverse of the new flag, so switching earnProfit on passes false for icon_big_self.
    adapter.setIconChecked(R.id.icon_big_self, !adapter.earnProfit)
  }
}
