/*
 * Opens the detail page of the tapped search result by appending its item_id to a fixed
 * goods-detail address.
 */
package app.home.recommend

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.fragment.SearchGoodsAdapter

class SearchGoodsItemClick(private val adapter: SearchGoodsAdapter) : RcycViewHolder.ItemClickListener {
    override fun onItemClick(v: View, position: Int) {
        val dataList = adapter.dataList
        // Taps with a null list or an out-of-range position are ignored.
        if (dataList == null || position < 0 || position >= dataList.size) {
            return
        }
        // A null entry is passed as the text "null" in the address.
        Navigator.openTaobaoOrDetail(adapter.fragment.activity!!, "http://app.shop.example/#/goodsDetails?item_id=" + dataList[position]?.item_id)
    }
}
