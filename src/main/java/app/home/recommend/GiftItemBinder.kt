/*
 * Binds Gift items to the item_gift layout. On each bind it attaches a click listener for the
 * gift's detail page, fills in the name, introduction and price text, and loads the thumbnail
 * through Glide.
 */
package app.home.recommend

import android.widget.ImageView
import app.search.adapter.delegate.ItemDelegate
import app.util.ScreenUtils
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.Gift
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.fragment.MoneyAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class GiftItemBinder(val adapter: MoneyAdapter) : ItemDelegate<Gift> {
  override fun getLayoutId(): Int = R.layout.item_gift
  override fun isForViewType(item: Gift, i: Int): Boolean {
    // Position 0 is never handled here, and every later position is, whatever the gift.
    return i > 0
  }

  override fun convert(holder: RcycViewHolder, gift: Gift, i: Int) {
    // The listener keeps this bind-time position i and uses it later to find the gift in the
    // adapter's dataList.
    holder.setItemClickListener(holder.itemView, GiftItemClickListener(this, i))
    holder.setText(R.id.gift_item_title, gift.name)
    holder.setText(R.id.introduction, gift.introduction)
    // Puts the full-width yen sign before the price, so a price of 9.9 shows as ￥9.9.
    holder.setText(R.id.gift_item_price, "￥${gift.price}")
    // override(Int.MIN_VALUE) equals Glide's SIZE_ORIGINAL, so the image loads at full size;
    // corners are rounded by 10 dp turned into pixels.
    Glide.with(holder.itemView.context).load(gift.thumb)
        .apply(RequestOptions().placeholder(R.drawable.gift_default).override(Int.MIN_VALUE)
            .transform(RoundedCorners(ScreenUtils.dpToPx(10f).toInt())))
        .into(holder.getView(R.id.gift_image_view) as ImageView)
  }
}
