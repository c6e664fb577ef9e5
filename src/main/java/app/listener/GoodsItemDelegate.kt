/*
 * Binds every goods entry after position 0 into the item_tb_goods layout with title, price, coupon
 * and sales texts, a Glide-loaded thumbnail, and a row click that opens the detail page. The
 * label's visibility follows the activity's isChecked flag at bind time.
 */
package app.listener

import android.view.View
import android.widget.ImageView
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.ui.NiceChoicesAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import app.search.adapter.delegate.ItemDelegate
import com.bumptech.glide.Glide

class GoodsItemDelegate(val adapter: NiceChoicesAdapter) : ItemDelegate<GoodsVo> {
    override fun matchesItem(model: GoodsVo, position: Int): Boolean {
        return position > 0
    }

    override fun bindItem(holder: RcycViewHolder, model: GoodsVo, position: Int) {
        holder.setOnItemClickListener(holder.itemView, GoodsDetailClickListener(this, model))
        holder.setVisible(R.id.tv_tb_label, adapter.activity.isChecked)
        holder.setText(R.id.tv_tb_content, model.title)
        // Values are joined as strings, e.g. zk_final_price 9.9 shows "￥9.9", and volume 120 shows
        // "已售120件".
        holder.setText(R.id.tv_tb_price, "￥" + model.zk_final_price)
        holder.setText(R.id.tv_coupon, "赚￥" + model.coupon_amount)
        holder.setText(R.id.tv_tb_sale_volume, "已售" + model.volume + "件")
        // The thumbnail is loaded through Glide with the item view's context.
        Glide.with(holder.itemView.context)
            .load(model.img)
            .into(holder.getView<View>(R.id.iv_tb_thumbnail) as ImageView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_tb_goods
    }
}
