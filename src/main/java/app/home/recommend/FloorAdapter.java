/*
 * Binds each floor record into a row with a top-rounded banner image and up to three product
 * cards. Card text passes through static fields of TabInnerRecommendFragment.ProductInfo, which
 * are filled just before each bindProductItem call for that card. Clicks on the banner and on each
 * card slot go to four listener classes, which look the floor and its goods up again by position.
 */
package app.home.recommend;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.data.entry.GoodsVo;
import com.solrolor.tfpaliy.data.entry.NiceProduct;
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter;
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;
import com.solrolor.tfpaliy.ui.fragment.TabInnerRecommendFragment;
import com.solrolor.tfpaliy.ui.pushcommunity.adapter.util.GlideCorner;

import com.bumptech.glide.Glide;
import app.util.ScreenUtils;

import java.util.List;

/**
 * 楼层Adapter
 */
public class FloorAdapter extends RcycCmmAdapter<NiceProduct> {
    /**
     * Package-visible so the floor click listeners can reach the fragment's activity.
     */
    final TabInnerRecommendFragment fragment;

    public FloorAdapter(TabInnerRecommendFragment fragment, Context context, int dataSize) {
        super(context, dataSize);
        this.fragment = fragment;
    }

    @Override
    public void convert(RcycViewHolder holder, NiceProduct item, int position) {
        // GlideCorner rounds only the top corners, with a radius of 10dp converted to pixels.
        ImageView backgroundImage = (ImageView) holder.getView(R.id.floor_background_image);
        Glide
                .with(holder.itemView.getContext())
                .load(item.getFloorImg())
                .transform(new GlideCorner(ScreenUtils.dpToPx(10.0F), 0, GlideCorner.CornerType.TOP))
                .into(backgroundImage);
        List<GoodsVo> goodsVoList = item.getGoodsVoList();
        // Capped at three because the layout has three card slots. With 5 goods only indexes 0 to
        // 2 are shown. With 2 goods the third slot is hidden.
        int count = goodsVoList.size() > 3 ? 3 : goodsVoList.size();
        // Slot views in display order. Slot i shows goods index i and is handled by the click
        // listener for that slot.
        View[] views = new View[]{
                holder.getView(R.id.floor_product_item_1),
                holder.getView(R.id.floor_product_item_2),
                holder.getView(R.id.floor_product_item_3),
        };
        // The static ProductInfo fields are shared and overwritten for every goods item. Each
        // group of assignments belongs to the bindProductItem call right after it.
        for (int i = 0; i < count; ++i) {
            GoodsVo goodsVo = goodsVoList.get(i);
            TabInnerRecommendFragment.ProductInfo.imageUrl = goodsVo.getImg();
            TabInnerRecommendFragment.ProductInfo.title = goodsVo.getTitle();
            TabInnerRecommendFragment.ProductInfo.tag = "￥" + goodsVo.getGoodsPrice();
            TabInnerRecommendFragment.ProductInfo.shopMoney = "店长赚￥" + goodsVo.getShopMoney();
            TabInnerRecommendFragment.ProductInfo.shareMoney = "分享赚￥" + goodsVo.getShareMoney();
            TabInnerRecommendFragment.ProductInfo.subtitle = "￥" + goodsVo.getCoupon_amount();
            TabInnerRecommendFragment.ProductInfo.count = "已售" + goodsVo.getGoodsCount() + "件";
            TabInnerRecommendFragment.bindProductItem(fragment, holder, views[i]);
            views[i].setVisibility(View.VISIBLE);
        }
        // Unused slots become INVISIBLE rather than GONE, so they keep their space and the row
        // keeps its three-slot layout. With 1 goods, slots 2 and 3 are hidden here.
        for (int i = count; i < views.length; ++i) {
            views[i].setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Each listener gets the adapter itself and reads its data list only when a click happens.
     */
    @Override
    public void bindListener(RcycViewHolder holder) {
        // 设置各个产品的点击监听
        final FloorAdapter adapter = this;
        holder.setOnItemClickListener(holder.getView(R.id.floor_background_image), new FloorImageClickListener(adapter));
        holder.setOnItemClickListener(holder.getView(R.id.floor_product_item_1), new FloorGoodsFirstClickListener(adapter));
        holder.setOnItemClickListener(holder.getView(R.id.floor_product_item_2), new FloorGoodsSecondClickListener(adapter));
        holder.setOnItemClickListener(holder.getView(R.id.floor_product_item_3), new FloorGoodsThirdClickListener(adapter));
    }
}
