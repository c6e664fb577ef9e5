/*
 * Replaces the fragment's recycler items with each list that the LiveData emits. The adapter must
 * already be attached and must be an RcycCmmAdapter. Otherwise requireNonNull throws a
 * NullPointerException, or the cast throws a ClassCastException.
 */
package app.home.recommend;

import androidx.lifecycle.Observer;

import com.solrolor.tfpaliy.data.entry.FlowItem;
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter;
import com.solrolor.tfpaliy.ui.fragment.TabInnerRecommendFragment;

import java.util.List;
import java.util.Objects;

public class FlowListObserver implements Observer<List<FlowItem>> {

    public final TabInnerRecommendFragment fragment;

    public FlowListObserver(TabInnerRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<FlowItem> flowItems) {
        //处理列表
        ((RcycCmmAdapter) Objects.requireNonNull(
                TabInnerRecommendFragment.getRecyclerView(fragment).getAdapter())).setItems(flowItems);
    }
}
