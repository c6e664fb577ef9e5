package app.home.recommend

import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.TikTok
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import app.search.adapter.delegate.ItemDelegate

/**
 * Item delegate for every position except 0, using the same layout as the header delegate. Binding
 * sets nothing from the item.
 */
class TikTokNormalItemConfig : ItemDelegate<TikTok> {
	override fun getLayoutId(): Int = R.layout.tik_tok_item_layout

	override fun isForViewType(item: TikTok, position: Int): Boolean {
		return position != 0
	}

	override fun bindItem(holder: RcycViewHolder, item: TikTok, position: Int) {
	}
}
