/*
 * Item delegate for position 2 alone; it ignores the FlowItem and shows item_home_two as inflated,
 * since bindItem does nothing.
 */
package app.listener

import app.search.adapter.delegate.ItemDelegate
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.FlowItem
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder

class FlowItemTypeTwo : ItemDelegate<FlowItem>{
    override fun getLayoutId(): Int  = R.layout.item_home_two
    override fun isForPosition(item: FlowItem, position: Int): Boolean  = position == 2
    override fun bindItem(holder: RcycViewHolder, flowItem: FlowItem, position: Int) {}
}
