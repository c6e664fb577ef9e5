/*
 * Delegate-based goods list: one GoodsItemDelegate handles every item. Each created holder gets a
 * GoodsItemClickListener that opens the tapped item's detail page.
 */
package app.home.recommend;

import android.content.Context;
import android.view.View;

import com.solrolor.tfpaliy.data.entry.GoodsVo;
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter;
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;
import com.solrolor.tfpaliy.ui.fragment.TabInnerRecommendFragment;

/**
 * 商品列表适配器：注册商品 Delegate，并为商品项绑定点击事件
 */
public class GoodsFlowAdapter extends RcycCmmAdapter<GoodsVo> {

    /**
     * Used by the delegate for binding and by the click listener to reach the host activity.
     */
    public final TabInnerRecommendFragment fragment;
    public GoodsFlowAdapter(TabInnerRecommendFragment fragment,Context ctx) {
        super(ctx);
        this.fragment = fragment;
    }

    // 注册 Delegate
    @Override
    public void registerDelegates() {
        // GoodsItemDelegate accepts every item, so it is the only layout this adapter uses.
        addDelegate(new GoodsItemDelegate(this)); //注册goods的delegate
    }

    // 设置 ViewHolder（绑定点击事件）
    @Override
    public void onViewHolderCreated(RcycViewHolder holder) {
        // 获取商品项的点击区域
        View goodsView = holder.itemView;

        // 为商品项绑定点击事件（用户点击后跳转商品详情）
        holder.setItemClickListener(goodsView, new GoodsItemClickListener(this));
    }

    /**
     * Left empty, because no per-item work is done in the adapter itself.
     */
    @Override
    public void bindItem(RcycViewHolder holder, GoodsVo obj, int position) {

    }
}
