/*
 * Single-layout goods list adapter. Each row shows a goods item's title, shop, share reward,
 * prices, coupon amount, sales count and image. Tapping a row opens that item's detail web page
 * through Navigator.
 */
package app.home.recommend;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.data.entry.GoodsVo;
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter;
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;
import com.solrolor.tfpaliy.ui.fragment.TabInnerRecommendFragment;

import com.bumptech.glide.Glide;
import app.auth.Navigator;

import java.util.List;

public class GoodsListAdapter extends RcycCmmAdapter<GoodsVo> {

    public final TabInnerRecommendFragment fragment;
    /**
     * The caller supplies one layoutId for all rows. It must contain every view id written in
     * bindItem and the flashItemImage ImageView.
     */
    public GoodsListAdapter(TabInnerRecommendFragment fragment,Context ctx, int layoutId) {
        super(ctx,layoutId);
        this.fragment = fragment;
    }

    @Override
    public void onViewHolderCreated(RcycViewHolder holder) {
        // The lambda reads getDataList() when clicked, not when bound, so it sees the current
        // data. It ignores positions outside the list, such as -1 for a holder that is being
        // removed.
        holder.setItemClickListener(holder.itemView, (v, position) -> {
            //拼接产品跳h5地址
            List<GoodsVo> list = getDataList();
            if (list != null && position >= 0 && position < list.size()) {

                String url = "http://app.example/#/goodsDetails?item_id=" + list.get(position).getItem_id();
                Navigator.INSTANCE.openH5Page(fragment.getActivity(), url);
            }
        });
    }

    @Override
    public void bindItem(RcycViewHolder holder, GoodsVo obj, int position) {
        // Logs every bound item under the tag "kkk".
        Log.d("kkk","bind: "+obj);
        holder.setText(R.id.flashItemName, obj.getTitle());
        holder.setText(R.id.flashProductTitle, obj.getShop_title());

        holder.setText(R.id.flashLabel, "分享赚￥"+obj.getShareMoney());
        // flashPrice shows getShopMoney and flashDiscountPrice shows getGoodsPrice; both get a "￥"
        // prefix, so 9.9 shows as "￥9.9".
        holder.setText(R.id.flashPrice, "￥"+obj.getShopMoney());
        holder.setText(R.id.flashDiscountPrice, "￥"+obj.getGoodsPrice());
        holder.setText(R.id.flashCouponAmount, "￥"+obj.getCoupon_amount()); // 优惠金额

        // 销量数量
        holder.setText(R.id.flashSalesCount, "已售"+obj.getGoodsCount()+"件");

        // Glide loads the image asynchronously, tied to the item view's context. The cast assumes
        // flashItemImage is an ImageView in the given layout.
        Glide.with(holder.itemView.getContext())
            .load(obj.getImg())
            .into((ImageView) holder.getView(R.id.flashItemImage));
    }
}
