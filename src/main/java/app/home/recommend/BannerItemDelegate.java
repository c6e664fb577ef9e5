/*
 * Binds the banner layout to whatever row sits at adapter position 0, whatever its FlowItem holds.
 * On bind it hands the row's BannerBack view to the owning fragment, which then draws the banner
 * background colour.
 */
package app.home.recommend;

import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.data.entry.FlowItem;
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;
import com.solrolor.tfpaliy.ui.fragment.TabInnerRecommendFragment;
import com.solrolor.tfpaliy.widget.view.BannerBack;

import app.search.adapter.delegate.ItemDelegate;

public class BannerItemDelegate implements ItemDelegate<FlowItem> {

    public final RecommendFlowAdapter adapter;

    public BannerItemDelegate(RecommendFlowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner;
    }

    @Override
    public boolean isForViewType(FlowItem item, int position) {
        return position == 0;
    }

    @Override
    public void convert(RcycViewHolder holder, FlowItem element, int position) {
        // This runs on every bind, so the fragment gets the view again each time the row is
        // rebound.
        TabInnerRecommendFragment.setBannerBack(adapter.fragment, (BannerBack) holder.getView(R.id.banner_back));
    }
}
