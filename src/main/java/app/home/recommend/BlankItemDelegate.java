/*
 * Supplies an empty layout for the row at adapter position 3, and convert has nothing to bind.
 * Only the position decides whether this delegate claims a row; the FlowItem's content is ignored.
 */
package app.home.recommend;

import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.data.entry.FlowItem;
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;

import app.search.adapter.delegate.ItemDelegate;

public class BlankItemDelegate implements ItemDelegate<FlowItem> {

    public final RecommendFlowAdapter adapter;

    public BlankItemDelegate(RecommendFlowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_index_blank;
    }

    @Override
    public boolean isForViewType(FlowItem item, int position) {
        return position == 3;
    }

    @Override
    public void convert(RcycViewHolder holder, FlowItem element, int position) {

    }
}
