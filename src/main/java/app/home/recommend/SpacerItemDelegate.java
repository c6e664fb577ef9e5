/*
 * Supplies the layout for the row at adapter position 1, and convert is empty because nothing is
 * bound to it. Matching depends only on the position, never on the FlowItem.
 */
package app.home.recommend;

import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.data.entry.FlowItem;
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;

import app.search.adapter.delegate.ItemDelegate;

public class SpacerItemDelegate implements ItemDelegate<FlowItem> {

    public final RecommendFlowAdapter adapter;

    public SpacerItemDelegate(RecommendFlowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_secret_code;
    }

    @Override
    public boolean isForViewType(FlowItem item, int position) {
        return position == 1;
    }

    @Override
    public void convert(RcycViewHolder holder, FlowItem element, int position) {

    }
}
