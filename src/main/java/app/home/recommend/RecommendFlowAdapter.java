/*
 * Multi-type home feed adapter. Delegates pick a layout per item, and each new holder is probed
 * for the views of the banner, time dots, hot ranking, featured, flash sale and new-today
 * sections. A binder sets up only the sections whose view exists in that holder's layout. The
 * first holder created also starts observing the fragment's view model data.
 */
package app.home.recommend;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.stx.xhb.androidx.XBanner;
import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.data.entry.FlowItem;
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter;
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;
import com.solrolor.tfpaliy.ui.fragment.TabInnerRecommendFragment;

import app.auth.Navigator;

public class RecommendFlowAdapter extends RcycCmmAdapter<FlowItem> {

    public final TabInnerRecommendFragment fragment;
    /**
     * Ensures observeData runs only once for the adapter's lifetime; it is never reset.
     */
    public boolean dataRequested = false; // 避免重复请求标志

    public RecommendFlowAdapter(TabInnerRecommendFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void registerDelegates() {
        // Registration order: banner, spacer, index, blank, then the index-matched type 4, 5 and 6
        // delegates.
        addDelegate(new BannerItemDelegate(this));
        addDelegate(new SpacerItemDelegate(this));
        addDelegate(new IndexItemDelegate(this));
        addDelegate(new BlankItemDelegate(this));
        addDelegate(new FlowTypeFourDelegate(this)); //4
        addDelegate(new FlowTypeFiveDelegate(this)); //5
        addDelegate(new FlowTypeSixDelegate(this)); //6
    }

    @Override
    public void bindItem(RcycViewHolder holder, FlowItem obj, int position) {
    }

    @Override
    public void onViewHolderCreated(RcycViewHolder holder) {
        // Every binder runs on every holder. Each one returns early unless its view id is present
        // with the expected type, so the call order does not matter.
        bindBanner(holder);
        bindTimeDots(holder);
        bindHotRanking(holder);
        bindFeatured(holder);
        bindFlashSale(holder);
        bindNewToday(holder);

        // 只请求一次
        if (!dataRequested) {
            // Set before observeData so that a holder created during the request cannot start a
            // second one.
            dataRequested = true;
            // Uses getViewLifecycleOwner, so the fragment's view must exist when the first holder
            // is created.
            TabInnerRecommendFragment.getViewModel(fragment).observeData(fragment.getViewLifecycleOwner());
        }
    }

    public final void bindBanner(RcycViewHolder holder) {
        View bannerView = holder.getView(R.id.xBanner);
        // Tagging the view with its holder marks it as set up. A repeat call for the same holder
        // skips setupBanner, while a different holder reusing the view sets it up again.
        if (bannerView instanceof XBanner && bannerView.getTag() != holder) {
            bannerView.setTag(holder);
            TabInnerRecommendFragment.setupBanner(fragment, (XBanner) bannerView);
        }
    }

    /**
     * 秒杀相关模块
     */
    public final void bindFlashSale(RcycViewHolder holder) {

        View cardView = holder.getView(R.id.card);
        if (cardView instanceof LinearLayout && cardView.getTag() != holder) {
            cardView.setTag(holder);
            // The title and "more" button are set only in the layout that has a LinearLayout with
            // id card.
            holder.setText(R.id.title, "限时抢购");
            // 设置更多按钮点击事件
            View moreBtn = holder.getView(R.id.more_btn);
            moreBtn.setOnClickListener(v->{
                if (fragment.getActivity() != null) {
                    Navigator.INSTANCE.openCountDown(fragment.getActivity(), new Intent());
                }
            });
            // Called after the title and click handler are set.
            TabInnerRecommendFragment.bindFlashSale(fragment, holder);
        }
    }

    /**
     * 热销榜单模块
     */
    public final void bindHotRanking(RcycViewHolder holder) {
        View hotSaleView = holder.getView(R.id.hotSaleView);
        // Guard pattern is the same as bindBanner: a RecyclerView with id hotSaleView that is not
        // yet tagged with this holder.
        if (hotSaleView instanceof RecyclerView && hotSaleView.getTag() != holder) {
            hotSaleView.setTag(holder);
            holder.setText(R.id.title, "热销榜单");
            // 设置更多按钮点击事件
            View moreBtn = holder.getView(R.id.more_btn);
            moreBtn.setOnClickListener(v -> {
                if (fragment.getActivity() != null) {
                    // Opens the goods list with id 9660; the new-today "more" button uses 3786
                    // through MoreClickListener.
                    Navigator.INSTANCE.openGoodsList(fragment.getActivity(), new Intent(), 9660L);
                }
            });
            TabInnerRecommendFragment.setupHorizontalList(fragment, (RecyclerView) hotSaleView);
        }
    }

    /**
     * 精选好物模块
     */
    public final void bindFeatured(RcycViewHolder holder) {
        View featuredView = holder.getView(R.id.featuredView);
        if (featuredView instanceof RecyclerView && featuredView.getTag() != holder) {
            featuredView.setTag(holder);
            holder.setText(R.id.title, "精选好物");
            // 设置更多按钮点击事件
            View moreBtn = holder.getView(R.id.more_btn);
            // Unlike the other sections, the "more" click goes through the holder's item click
            // listener, and the position argument is ignored.
            holder.setItemClickListener(moreBtn, (v, position) -> {
                if (fragment.getActivity() != null) {
                    Navigator.INSTANCE.openFloor(fragment.getActivity(), new Intent());
                }
            });
            TabInnerRecommendFragment.setupVerticalList(fragment, (RecyclerView) featuredView);
        }
    }

    /**
     * 今日上新模块
     */
    public final void bindNewToday(RcycViewHolder holder) {
        View newTodayView = holder.getView(R.id.newTodayView);
        if (newTodayView instanceof RecyclerView && newTodayView.getTag() != holder) {
            newTodayView.setTag(holder);
            holder.setText(R.id.title, "今日上新");
            // 设置更多按钮点击事件
            View moreBtn = holder.getView(R.id.more_btn);
            // Shares MoreClickListener, which reaches the fragment through this adapter.
            moreBtn.setOnClickListener(new MoreClickListener(this));
            TabInnerRecommendFragment.setupGridList(fragment, (RecyclerView) newTodayView);
        }

    }

    /**
     * 时间点
     */
    public final void bindTimeDots(RcycViewHolder holder) {
        // Named newTodayView, but it holds the time_dots view; once per holder it is set up with
        // applyStaggeredGrid.
        View newTodayView = holder.getView(R.id.time_dots);
        if (newTodayView instanceof RecyclerView && newTodayView.getTag() != holder) {
            newTodayView.setTag(holder);
            TabInnerRecommendFragment.applyStaggeredGrid(fragment, (RecyclerView) newTodayView);
        }
    }
}
