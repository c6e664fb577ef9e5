/*
 * Replaces the shop type adapter's data with each new list delivered to the observer.
 */
package app.home.recommend;

import androidx.lifecycle.Observer;

import com.solrolor.tfpaliy.data.entry.ShopType;
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter;
import com.solrolor.tfpaliy.ui.fragment.TabInnerRecommendFragment;

import java.util.List;

/** 商铺类型列表的观测类 */
public class ShopTypeListObserver implements Observer<List<ShopType>> {
    private final TabInnerRecommendFragment fragment;
    private final RcycCmmAdapter adapter;

    public ShopTypeListObserver(TabInnerRecommendFragment fragment, RcycCmmAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    /**
     * The whole list goes to setData, so an empty list is passed on as it is. GoodsListObserver3,
     * by contrast, skips empty batches.
     */
    @Override
    public void onChanged(List<ShopType> shopTypes) {
        adapter.setData(shopTypes);
    }
}
