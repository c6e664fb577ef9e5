/*
 * Binds goods into the lower list of the recommend screen. Goods text is formatted into the static
 * fields of TabInnerRecommendFragment.ProductInfo, the shop title and shop earnings are set, and
 * then bindProductItem is called. A click opens a goods detail URL.
 */
package app.home.recommend;

import android.content.Context;

import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.data.entry.GoodsVo;
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter;
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;
import com.solrolor.tfpaliy.ui.fragment.TabInnerRecommendFragment;

import app.auth.Navigator;

import java.util.List;

/**
 * 精选推荐 -> 底下数据列表 Adapter
 */
public class RecommendGoodsAdapter extends RcycCmmAdapter<GoodsVo> {
    final TabInnerRecommendFragment fragment;

    public RecommendGoodsAdapter(TabInnerRecommendFragment fragment, Context context, int dataSize) {
        super(context, dataSize);
        this.fragment = fragment;
    }

    /**
     * Every ProductInfo field must be set before bindProductItem, because these fields are static
     * and FloorAdapter writes them too. A null view is passed here, where FloorAdapter passes a
     * card slot view.
     */
    @Override
    public void convert(RcycViewHolder holder, GoodsVo item, int position) {
        TabInnerRecommendFragment.ProductInfo.imageUrl = item.getImg();
        TabInnerRecommendFragment.ProductInfo.title = item.getTitle();
        TabInnerRecommendFragment.ProductInfo.tag = "￥" + item.getGoodsPrice();
        TabInnerRecommendFragment.ProductInfo.shopMoney = "店长赚￥" + item.getShopMoney();
        TabInnerRecommendFragment.ProductInfo.shareMoney = "分享赚￥" + item.getShareMoney();
        TabInnerRecommendFragment.ProductInfo.subtitle = "￥" + item.getCoupon_amount();
        TabInnerRecommendFragment.ProductInfo.count = "已售" + item.getGoodsCount() + "件";
        holder.setText(R.id.text_view_shop_title, item.getShop_title());
        // Reuses the shopMoney string built just above; for example a shop money of 2.1 gives
        // 店长赚￥2.1.
        holder.setText(R.id.text_view_shop_money, TabInnerRecommendFragment.ProductInfo.shopMoney);
        TabInnerRecommendFragment.bindProductItem(fragment, holder, null);
    }

    /**
     * The goods item is resolved from the position given at click time. A null list or an
     * out-of-range pos does nothing.
     */
    @Override
    public void bindListener(RcycViewHolder holder) {
        // 设置各个商品的点击监听
        holder.setOnItemClickListener(holder.itemView, (RcycViewHolder.ItemClickListener) (__, pos) -> {
            List<GoodsVo> dataList = getDataList();
            if (dataList != null && pos >= 0 && pos < dataList.size()) {
                GoodsVo product = dataList.get(pos);
                String url = "http://app.shop.example/#/xHGoodsDetails?item_id=" +
                        product.getItem_id();
                Navigator.INSTANCE.openTaobaoOrDetail(fragment.getActivity(), url);
            }
        });
    }
}
