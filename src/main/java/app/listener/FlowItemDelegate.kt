/*
 * Item delegate that inflates list_item_flow for flow items and binds nothing into the holder.
 */
package app.listener

import app.search.adapter.delegate.ItemDelegate
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.FlowItem
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder

class FlowItemDelegate : ItemDelegate<FlowItem> {
    override fun bindItem(holder: RcycViewHolder, item: FlowItem, position: Int) {
    }

    override fun getLayoutId() = R.layout.list_item_flow

    override fun isForPosition(item: FlowItem, position: Int): Boolean {
        // Only position 0 matches, whatever the item, so this layout is used for the first row
        // alone.
        return position == 0
    }
}
