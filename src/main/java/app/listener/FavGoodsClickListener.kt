/*
 * Favourite-goods item click that reads the GoodsVo at the clicked position and opens its details
 * page through Navigator.openTaobaoOrDetail, keyed by item_id.
 */
package app.listener

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.ui.FavGoodsAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder

class FavGoodsClickListener(private val adapter: FavGoodsAdapter) : RcycViewHolder.ItemClickListener {
    override fun onItemClick(v: View, position: Int) {
        // The nullable cast lets a null row be skipped, so no page opens for it.
        val vo = adapter.dataList[position] as GoodsVo?
        if (vo != null) {
            Navigator.openTaobaoOrDetail(
                adapter.activity,
                "http://h5.shop.example/#/xHGoodsDetails?item_id=${vo.item_id}"
            )
        }
    }
}
