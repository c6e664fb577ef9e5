/*
 * Binds goods records into product cards for a vlayout list owned by TabInnerCommonFragment. Each
 * card gets price, sales and earnings text, a rounded image loaded by Glide, and a click that
 * opens a goods detail page through Navigator. Click handling is set up while binding in convert,
 * not in bindListener.
 */
package app.home.recommend;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.data.entry.GoodsVo;
import com.solrolor.tfpaliy.ui.adapter.rcyc.LayoutAdapter;
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;
import com.solrolor.tfpaliy.ui.fragment.TabInnerCommonFragment;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.auth.Navigator;
import app.util.ScreenUtils;

import java.util.List;

/**
 * 商品列表的Adapter
 */
public class CommonGoodsAdapter extends LayoutAdapter<GoodsVo> {
    private final TabInnerCommonFragment fragment;

    public CommonGoodsAdapter(TabInnerCommonFragment fragment, LayoutHelper helper, int dataSize) {
        super(helper, dataSize);
        this.fragment = fragment;
    }

    /**
     * Fills one card from its goods item with fixed text formats; for example a goods count of 120
     * shows as 已售120件, and a share money of 3.5 shows as 分享赚￥3.5.
     */
    @Override
    public void convert(@NonNull RcycViewHolder holder, @NonNull GoodsVo item, int position) {
        holder.setText(R.id.text_view_product_title, item.getTitle());
        holder.setText(R.id.text_view_shop_title, item.getShop_title());
        holder.setText(R.id.text_view_coupon_amount, "￥" + item.getCoupon_amount());
        holder.setText(R.id.text_view_product_count, "已售" + item.getGoodsCount() + "件");
        holder.setText(R.id.text_view_share_money, "分享赚￥" + item.getShareMoney());
        holder.setText(R.id.text_view_shop_money, "店长赚￥" + item.getShopMoney());
        holder.setText(R.id.text_view_real_price, "￥" + item.getGoodsPrice());
        // The placeholder shows until the image arrives, and the corner radius is 10dp converted
        // to pixels.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_place_holder)
                .override(Integer.MIN_VALUE) // 加载图片原始大小
                .transform(new RoundedCorners(ScreenUtils.dpToPx(10.0F)));
        Glide.with(holder.itemView.getContext())
                .load(item.getImg())
                .apply(requestOptions)
                .into((ImageView) holder.getView(R.id.product_item_image));
        // The goods item is looked up from the pos the listener receives at click time, not from
        // the item bound here. A null list or a pos outside the list does nothing. The detail URL
        // appends item_id to a fixed route.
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

    /**
     * Clicks are wired in convert, so this hook stays empty.
     */
    @Override
    public void bindListener(@NonNull RcycViewHolder holder) {
    }
}
