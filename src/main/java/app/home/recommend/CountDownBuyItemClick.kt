/*
 * Opens the detail page of the tapped product, built by appending the item's item_id to a fixed
 * goods-detail address.
 */
package app.home.recommend

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.fragment.CountDownBuyAdapter

class CountDownBuyItemClick(private val adapter: CountDownBuyAdapter) : RcycViewHolder.ItemClickListener {
    override fun onItemClick(v: View, position: Int) {
        val dataList = adapter.dataList
        // A null list or an out-of-range position, such as -1, makes the tap do nothing.
        if (dataList == null || position < 0 || position >= dataList.size) {
            return
        }
        // A null entry at a valid position throws through !!.
        Navigator.openTaobaoOrDetail(adapter.fragment.activity!!, "http://app.shop.example/#/goodsDetails?item_id=" + dataList[position]!!.item_id)
    }
}
