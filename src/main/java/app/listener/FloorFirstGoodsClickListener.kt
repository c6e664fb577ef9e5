/*
 * When a floor row is clicked, opens the detail page of the row's first goods item. It builds an
 * H5 detail URL from that item's item_id and passes it to Navigator.openTaobaoOrDetail.
 */
package app.listener

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.FloorActivityAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder.ItemClickListener

class FloorFirstGoodsClickListener(private val adapter: FloorActivityAdapter):ItemClickListener {
    override fun onItemClick(v: View, position: Int) {
        val list = adapter.dataList?:return
        // A null data list, a position outside the checked range, or a row with an empty or null
        // goodsVoList ends the click without navigating.
        if(position < 0 || position > list.size) return
        val list1 = list[position].goodsVoList
        if(list1.isNullOrEmpty()) return
        val url = "http://h5.example/#/xHGoodsDetails?item_id=${list1[0].item_id}"
        Navigator.openTaobaoOrDetail(adapter.activity, url)
    }
}
