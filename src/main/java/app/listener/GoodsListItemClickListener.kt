/*
 * Opens the detail page of a tapped item in a goods list, with its item_id in the page query.
 */
package app.listener

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.GoodsListAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder

class GoodsListItemClickListener(private val adapter: GoodsListAdapter) : RcycViewHolder.ItemClickListener {
    override fun onItemClick(v: View, position: Int) {
        val datas = adapter.dataList
        // Taps before data arrives, or at a position outside the list, are ignored. A null entry
        // at a valid position still throws on !!.
        if (datas != null && position in 0 until datas.size) {
            Navigator.openTaobaoOrDetail(
                adapter.activity,
                "http://h5.shop.example/#/xHGoodsDetails?item_id=${datas[position]!!.item_id}"
            )
        }
    }
}
