/*
 * Opens the detail page for one goods item, fixed when the listener is built, through
 * Navigator.openTaobaoOrDetail with the item's num_iid.
 */
package app.listener

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.ui.MoreChoicesAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder

class MoreChoicesGoodsClickListener(
    private val r: MoreChoicesAdapter,
    private val goods: GoodsVo
) : RcycViewHolder.ItemClickListener {

    /**
     * position is ignored; the goods passed to the constructor decides the page.
     */
    override fun onItemClick(v: View, position: Int) {
        Navigator.openTaobaoOrDetail(r.activity, "http://app.shop.example/#/xHGoodsDetails?item_id=" + goods.num_iid)
    }
}
