/*
 * LiveData observer that pushes each new goods list straight into the adapter it was given.
 */
package app.home.recommend;

import androidx.lifecycle.Observer;

import com.solrolor.tfpaliy.data.entry.GoodsVo;
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter;
import com.solrolor.tfpaliy.ui.fragment.TabInnerRecommendFragment;

import java.util.List;

/**
 * 商品列表数据更新
 */
public class GoodsListObserver implements Observer<List<GoodsVo>> {

    public final TabInnerRecommendFragment fragment;
    /**
     * A raw RcycCmmAdapter, so any element type is accepted here.
     */
    public final RcycCmmAdapter adapter;

    public GoodsListObserver(TabInnerRecommendFragment fragment, RcycCmmAdapter adapter){
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(List<GoodsVo> goods) {
        // Replaces the adapter's whole data set on every emission, with no diffing.
        adapter.setData(goods);
    }
}
