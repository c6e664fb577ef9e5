/*
 * Builds a goods detail URL from the tapped item's item_id and passes it to
 * Navigator.openTaobaoOrDetail.
 */
package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.SnapUpAdAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import app.auth.Navigator

class SnapUpItemClickListener(private val adapter: SnapUpAdAdapter) : RcycViewHolder.ItemClickListener {

    override fun onItemClick(v: View, position: Int) {
        val data = adapter.dataList ?: return
        // Positions outside the list, such as -1, are ignored.
        if (position < 0 || position >= data.size) {
            return
        }
        Navigator.openTaobaoOrDetail(adapter.activity, "http://app.shop.example/#/xHGoodsDetails?item_id=${data[position]!!.item_id}")
    }
}
