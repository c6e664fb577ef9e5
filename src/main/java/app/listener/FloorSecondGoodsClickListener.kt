/*
 * When a floor row is clicked, opens the detail page of the row's second goods item. It builds an
 * H5 detail URL from that item's item_id and passes it to Navigator.openTaobaoOrDetail.
 */
package app.listener

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.FloorActivityAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder.ItemClickListener

class FloorSecondGoodsClickListener(private val adapter: FloorActivityAdapter):ItemClickListener {
    override fun onItemClick(v: View, position: Int) {
        val list = adapter.dataList?:return
        if(position < 0 || position > list.size) return
        val list1 = list[position].goodsVoList
        // Index 1 is read, so at least two goods are needed; for example, a row with one item does
        // nothing.
        if(list1 == null || list1.size <= 1) return
        val url = "http://h5.example/#/xHGoodsDetails?item_id=${list1[1].item_id}"
        Navigator.openTaobaoOrDetail(adapter.activity, url)
    }
}
