package app.home.recommend

import android.view.View
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.fragment.MoneyAdapter

/**
 * Toggles oneKeyShare and clears bulkPromo, earnProfit and lightStart, so at most this flag stays
 * on; it also shows the one-key-share title and caption in the header.
 */
class OneKeyShareClickListener(private val adapter: MoneyAdapter, private val holder: RcycViewHolder) : View.OnClickListener {
  override fun onClick(view: View) {
    adapter.oneKeyShare = !adapter.oneKeyShare
    adapter.bulkPromo = false
    adapter.earnProfit = false
    adapter.lightStart = false
    holder.setText(R.id.big_function_title, "一键分享")
    holder.setText(R.id.big_caption, "海量素材、朋友圈文案，一键带走！")
    // Gets the inverse of the new flag, so switching oneKeyShare on passes false for
    // icon_big_welfare.
    adapter.setIconChecked(R.id.icon_big_welfare, !adapter.oneKeyShare)
  }
}
