/*
 * Item delegate for the first video in the list, using the same layout as TikTokNormalItemConfig.
 * Position 0 matches only this delegate and every other position matches only the normal one.
 * Binding hides the like-count, more and live icons.
 */
package app.home.recommend

import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.TikTok
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import app.search.adapter.delegate.ItemDelegate

class TikTokHeaderItemConfig : ItemDelegate<TikTok> {
	override fun getLayoutId(): Int = R.layout.tik_tok_item_layout

	override fun isForViewType(item: TikTok, position: Int): Boolean {
		return position == 0
	}

	override fun bindItem(holder: RcycViewHolder, item: TikTok, position: Int) {
		holder.setVisible(R.id.likeNumberIcon, false)
		holder.setVisible(R.id.moreIcon3, false)
		holder.setVisible(R.id.livingIcon, false)
	}
}
