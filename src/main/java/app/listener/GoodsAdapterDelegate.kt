/*
 * Binds the goods entry at position 0 into the item_tb_content layout and gives its tv_content
 * view an OpenIntentClickListener.
 */
package app.listener

import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.ui.NiceChoicesAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import app.search.adapter.delegate.ItemDelegate

class GoodsAdapterDelegate(val adapter: NiceChoicesAdapter) : ItemDelegate<GoodsVo> {
    override fun getLayoutId(): Int {
        return R.layout.item_tb_content
    }

    override fun bindItem(holder: RcycViewHolder, model: GoodsVo, position: Int) {
        holder.setOnItemClickListener(holder.getView(R.id.tv_content), OpenIntentClickListener(this))
    }

    override fun isForPosition(model: GoodsVo, position: Int): Boolean {
        // Only the first position matches, while GoodsItemDelegate handles every position after
        // it.
        return position == 0
    }
}
