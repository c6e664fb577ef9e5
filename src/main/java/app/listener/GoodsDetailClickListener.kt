/*
 * Opens the detail page for the goods item captured at bind time, passing
 * Navigator.openTaobaoOrDetail a URL whose item_id is that item's num_iid.
 */
package app.listener

import android.view.View
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import app.auth.Navigator

class GoodsDetailClickListener(
    private val delegate: GoodsItemDelegate,
    private val goods: GoodsVo
) : RcycViewHolder.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        Navigator.openTaobaoOrDetail(delegate.adapter.activity,
            "http://app.shop.example/#/xHGoodsDetails?item_id=${goods.num_iid}")
    }

}
