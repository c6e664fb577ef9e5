/*
 * Binds a single GoodsVo into the item_goods layout by loading its fields into the fragment's
 * static ProductInfo and then calling the fragment's bindProductItem with the holder.
 */
package app.home.recommend;

import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.data.entry.GoodsVo;
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;
import com.solrolor.tfpaliy.ui.fragment.TabInnerRecommendFragment;

import app.search.adapter.delegate.ItemDelegate;

public class GoodsItemDelegate implements ItemDelegate<GoodsVo> {

    /**
     * Supplies the fragment to bindProductItem.
     */
    public final GoodsFlowAdapter adapter;

    public GoodsItemDelegate(GoodsFlowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_goods;
    }

    @Override
    public boolean isForViewType(GoodsVo goodsVo, int i) {
        // Always true, so this delegate claims every item in its adapter.
        return true;
    }

    @Override
    public void convert(RcycViewHolder holder, GoodsVo obj, int position) {
        // ProductInfo is static and shared, so after each convert it holds the values of the most
        // recently bound item. The fields are filled before the bindProductItem call on the next
        // line.
        TabInnerRecommendFragment.ProductInfo.imageUrl = obj.getImg();
        TabInnerRecommendFragment.ProductInfo.title = obj.getTitle();
        // Prices get a "￥" prefix and the sales count is wrapped as "已售N件", so 120 becomes
        // "已售120件".
        TabInnerRecommendFragment.ProductInfo.tag = "￥"+obj.getGoodsPrice();
        TabInnerRecommendFragment.ProductInfo.shareMoney = "分享赚￥"+obj.getShareMoney();
        TabInnerRecommendFragment.ProductInfo.subtitle = "￥"+obj.getCoupon_amount();
        TabInnerRecommendFragment.ProductInfo.count = "已售"+obj.getGoodsCount()+"件";
        TabInnerRecommendFragment.bindProductItem(adapter.fragment, holder, null);
    }
}
