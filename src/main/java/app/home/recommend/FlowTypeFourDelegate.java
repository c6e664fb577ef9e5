/*
 * Delegate for flow rows whose adapter index is 4, inflating item_type_four; it binds nothing.
 */
package app.home.recommend;

import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.data.entry.FlowItem;
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;

import app.search.adapter.delegate.ItemDelegate;

public class FlowTypeFourDelegate implements ItemDelegate<FlowItem> {
    public final RecommendFlowAdapter adapter;

    /**
     * The adapter reference is kept but not read in this class.
     */
    public FlowTypeFourDelegate(RecommendFlowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_type_four;
    }

    @Override
    public boolean isForViewType(FlowItem t, int index) {
        // Matches on the index argument only; the FlowItem is ignored, so exactly index 4 uses
        // this layout.
        return index==4;
    }

    @Override
    public void convert(RcycViewHolder holder, FlowItem t, int position) {
    }
}
