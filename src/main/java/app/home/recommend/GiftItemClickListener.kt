/*
 * Opens the gift package detail for the gift at the position captured when the item was bound; the
 * i given to the click is ignored.
 */
package app.home.recommend

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.data.entry.Gift
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder

class GiftItemClickListener(private val binder: GiftItemBinder, private val position: Int) : RcycViewHolder.ItemClickListener {
  override fun onItemClick(view: View, i: Int) {
    binder.adapter.dataList?.let {
      // A captured position outside the current dataList does nothing, and so does a null
      // dataList.
      if (position >= 0 && position < it.size) {
        // The fragment must be attached here, because activity!! throws otherwise.
        val activity = binder.adapter.fragment.activity!!
        Navigator.openTaobaoOrDetail(activity, "http://app.mall.example/#/xHGiftPackageDetails?item_uuid=${(it[position] as Gift).uuid}")
      }
    }
  }
}
