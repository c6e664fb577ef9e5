/*
 * Feeds each new batch of recommended goods into the adapter of the lower goods list through
 * addData.
 */
package app.home.recommend;

import androidx.lifecycle.Observer;

import com.solrolor.tfpaliy.data.entry.GoodsVo;
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter;
import com.solrolor.tfpaliy.ui.fragment.TabInnerRecommendFragment;

import java.util.List;

/** 底下数据列表的观测类 */
public class GoodsListObserver3 implements Observer<List<GoodsVo>> {
    private final TabInnerRecommendFragment fragment;
    private final RcycCmmAdapter adapter;

    public GoodsListObserver3(TabInnerRecommendFragment fragment, RcycCmmAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    /**
     * An empty batch is skipped, so addData never receives an empty list; a non-empty batch is
     * passed on as received.
     */
    @Override
    public void onChanged(List<GoodsVo> content) {
        if (content.size() > 0) {
            adapter.addData(content);
        }
    }
}
