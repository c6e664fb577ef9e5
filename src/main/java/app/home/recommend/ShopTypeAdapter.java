/*
 * Shows the shop type entries of the recommend home page. ShopTypeDelegate does the row binding,
 * and each row click goes to ShopTypeClickListener.
 */
package app.home.recommend;

import android.content.Context;

import com.solrolor.tfpaliy.data.entry.ShopType;
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter;
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;
import com.solrolor.tfpaliy.ui.fragment.TabInnerRecommendFragment;

/** 推荐首页的商店列表的Adapter */
public class ShopTypeAdapter extends RcycCmmAdapter<ShopType> {
    /**
     * Package-visible so ShopTypeClickListener can start activities and reach the host activity.
     */
    final TabInnerRecommendFragment fragment;

    public ShopTypeAdapter(TabInnerRecommendFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * Row content is bound by ShopTypeDelegate, which registerDelegates adds.
     */
    @Override
    public void convert(RcycViewHolder holder, ShopType item, int position) {
        // Do nothing
    }

    @Override
    public void bindListener(RcycViewHolder holder) {
        holder.setOnItemClickListener(holder.itemView, new ShopTypeClickListener(this));
    }

    @Override
    public void registerDelegates() {
        addDelegate(new ShopTypeDelegate(this));
    }
}
