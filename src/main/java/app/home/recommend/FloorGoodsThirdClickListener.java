/*
 * Handles clicks on a floor's third product card. It looks up the floor by click position and
 * opens the detail page for goods index 2 through Navigator.
 */
package app.home.recommend;

import android.view.View;

import com.solrolor.tfpaliy.data.entry.GoodsVo;
import com.solrolor.tfpaliy.data.entry.NiceProduct;
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;

import app.auth.Navigator;

import java.util.List;

/**
 * 精选推荐 -> 楼层 -> 第三个商品的点击事件
 */
public class FloorGoodsThirdClickListener implements RcycViewHolder.ItemClickListener {
    private final FloorAdapter adapter;

    public FloorGoodsThirdClickListener(FloorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int pos) {
        List<NiceProduct> dataArray = adapter.getDataList();
        if (dataArray != null && pos >= 0 && pos < dataArray.size()) {
            NiceProduct niceProduct = dataArray.get(pos);
            List<GoodsVo> goodsList = niceProduct.getGoodsVoList();
            // Needs at least three goods so that get(2) stays in range. With two goods,
            // FloorAdapter also hides this third card.
            if (goodsList != null && goodsList.size() > 2) {
                GoodsVo goodsVo = goodsList.get(2);
                String url = "http://app.shop.example/#/xHGoodsDetails?item_id=" +
                        goodsVo.getItem_id();
                Navigator.INSTANCE.openTaobaoOrDetail(adapter.fragment.getActivity(), url);
            }
        }
    }
}
