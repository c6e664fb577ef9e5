/*
 * Binds one shop type row from the item_view_shop_type layout: its title text and an image loaded
 * by Glide.
 */
package app.home.recommend;

import android.widget.ImageView;

import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.data.entry.ShopType;
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;

import com.bumptech.glide.Glide;
import app.search.adapter.delegate.ItemDelegate;

/**
 * 推荐首页的商店列表条目代理
 */
public class ShopTypeDelegate implements ItemDelegate<ShopType> {
    private final ShopTypeAdapter adapter;

    public ShopTypeDelegate(ShopTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_shop_type;
    }

    /**
     * Returns true for every item, so this one delegate handles every row of ShopTypeAdapter.
     */
    @Override
    public boolean isForViewType(ShopType item, int position) {
        return true;
    }

    /**
     * Glide is tied to the item view's context, so the image load follows that context's
     * lifecycle.
     */
    @Override
    public void convert(RcycViewHolder holder, ShopType item, int position) {
        holder.setText(R.id.text_view_shop_type_name, item.getTitle());
        Glide
                .with(holder.itemView.getContext())
                .load(item.getImg())
                .into((ImageView) holder.getView(R.id.image_view_shop_type));
    }
}
