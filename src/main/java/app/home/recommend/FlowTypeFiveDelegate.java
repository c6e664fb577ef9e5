/*
 * Delegate for flow rows whose adapter index is 5, inflating item_type_five; it binds nothing.
 */
package app.home.recommend;

import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.data.entry.FlowItem;
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;

import app.search.adapter.delegate.ItemDelegate;

public class FlowTypeFiveDelegate implements ItemDelegate<FlowItem> {
    public final RecommendFlowAdapter adapter;

    /**
     * The adapter reference is kept but not read in this class.
     */
    public FlowTypeFiveDelegate(RecommendFlowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_type_five;
    }

    @Override
    public boolean isForViewType(FlowItem t, int index) {
        // Matches on the index argument, not on anything in the FlowItem, so only index 5 uses
        // this layout.
        return index==5;
    }

    @Override
    public void convert(RcycViewHolder holder, FlowItem t, int position) {
    }
}
