/*
 * Hands each new floor list to the floor adapter as its whole data set.
 */
package app.home.recommend;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.solrolor.tfpaliy.data.entry.NiceProduct;
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter;
import com.solrolor.tfpaliy.ui.fragment.TabInnerRecommendFragment;

import java.util.List;

/** 楼层列表的观测类 */
public class FloorListObserver implements Observer<List<NiceProduct>> {
    private final TabInnerRecommendFragment fragment;
    private final RcycCmmAdapter adapter;

    public FloorListObserver(TabInnerRecommendFragment fragment, RcycCmmAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    /**
     * Logs the list size, then passes the full list to setData. GoodsListObserver3 uses addData
     * for its batches instead.
     */
    @Override
    public void onChanged(List<NiceProduct> niceProducts) {
        Log.d("fff", "size: " + niceProducts.size());
        adapter.setData(niceProducts);
    }
}
