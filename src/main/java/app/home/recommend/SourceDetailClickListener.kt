/*
 * Opens the detail page for a tapped source. It builds a URL whose item_id query holds the
 * source's itemId and passes it with the fragment's activity to Navigator.openTaobaoOrDetail.
 */
package app.home.recommend

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.data.entry.Source
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.fragment.SourceListAdapter

class SourceDetailClickListener(private val adapter: SourceListAdapter) : RcycViewHolder.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        val source = adapter.dataList[position] as Source
        Navigator.openTaobaoOrDetail(adapter.fragment.activity!!,"http://app.shop.example/#/xHGoodsDetails?item_id=${source.itemId}")
    }
}
