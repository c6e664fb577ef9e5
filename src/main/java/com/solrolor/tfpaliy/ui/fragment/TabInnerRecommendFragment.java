/*
 * Builds a scrolling recommend screen: one vertical RecyclerView whose RecommendFlowAdapter gets
 * this fragment and calls back through the static methods at the bottom to set up nested
 * horizontal, grid, vertical and staggered lists, a banner and a countdown row. onCreate gets
 * HomeRcdVM from a factory, then onCreateView runs initView, initData and observeViewModel in that
 * order, because the later steps use the views found by the first. State shared across calls
 * includes the static currentColor and ProductInfo fields, bannerBack, positionOffset and isTop. A
 * TimeBroadcast is registered for ACTION_TIME_TICK on attach and resume, unregistered on stop and
 * detach, and its time LiveData drives RefreshObserver. Rx subscriptions made in setupBanner
 * collect in subs and are cleared in onDestroy.
 */
package com.solrolor.tfpaliy.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.norrozo.superdecoration.SuperOffsetDecoration;

import com.stx.xhb.androidx.XBanner;
import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.data.entry.BA;
import com.solrolor.tfpaliy.data.entry.BannerAd;
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter;
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;
import com.solrolor.tfpaliy.ui.basic.SnapScrollManager;
import com.solrolor.tfpaliy.ui.pushcommunity.adapter.util.GlideCorner;
import com.solrolor.tfpaliy.viewmodel.HomeRcdVM;
import com.solrolor.tfpaliy.widget.broadcast.TimeBroadcast;
import com.solrolor.tfpaliy.widget.view.BannerBack;

import com.bumptech.glide.Glide;
import app.data.repository.ViewModelFactories;
import app.auth.Navigator;
import app.home.recommend.RecommendFlowAdapter;
import app.home.recommend.TimeDotAdapter;
import app.home.recommend.HighlightScrollListener;
import app.home.recommend.TimeDotObserver;
import app.home.recommend.GoodsListAdapter;
import app.home.recommend.GoodsFlowAdapter;
import app.home.recommend.GoodsListObserver;
import app.home.recommend.FloorAdapter;
import app.home.recommend.FloorListObserver;
import app.home.recommend.RecommendGoodsAdapter;
import app.home.recommend.GoodsListObserver3;
import app.home.recommend.ShopTypeAdapter;
import app.home.recommend.ShopTypeListObserver;
import app.home.recommend.BannerAdObserver;
import app.home.recommend.BannerPageListener;
import app.home.recommend.ToolbarScrollListener;
import app.home.recommend.RefreshObserver;
import app.home.recommend.FlowListObserver;
import app.util.ui.ActivityUiHelper;
import app.util.ScrollLoadHelper;
import app.util.ScreenUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

public class TabInnerRecommendFragment extends Fragment {

    /**
     * Assigned in onCreate, so every setup method below relies on onCreate having run before it.
     */
    public HomeRcdVM viewModel;

    public ImageView backBtn;

    public RecyclerView recommendList;

    public BannerBack bannerBack;

    /**
     * Static, so one value is shared by every instance of this fragment. It starts equal to the
     * blend target used in setupBanner and afterwards holds the color of the last banner handled
     * there.
     */
    public static int currentColor = Color.rgb(229, 18, 95);

    /**
     * Holds the inverse of the latest value emitted by the scroll helper's play stream in
     * setupBanner.
     */
    public boolean running;

    /**
     * Latest offset from the scroll helper. It is stored only when the banner reports a current
     * item of zero or more.
     */
    public float positionOffset;

    public TimeBroadcast timeBroadcast;

    /**
     * Changed only by back button clicks, never by scrolling, so it picks the target of the next
     * click rather than the list's actual position.
     */
    public boolean isTop;

    public SwipeRefreshLayout refresh;

    /**
     * Created in the constructor so it exists before setupBanner adds to it.
     */
    public CompositeDisposable subs;

    public TabInnerRecommendFragment() {
        subs =  new CompositeDisposable();
        running = false;
        positionOffset = 0f;
        timeBroadcast  = new TimeBroadcast();
    }

    /**
     * These are static fields, so there is one global set of values. bindFlowItem reads them for
     * every item it binds, so whatever was written last is shown on every flow item.
     */
    public static class ProductInfo{
        public static String title;
        public static String subtitle;
        public static String shopMoney;
        public static String shareMoney;
        public static String tag;
        public static String count;
        public static String imageUrl;
    }

    /**
     * Paints the view with id decor inside the activity's decor view. The call does nothing while
     * the fragment has no activity.
     */
    public final void setStatusBar(int c) {
        if (getActivity() == null){
            return;
        }

        final View statusBar = getActivity().getWindow().getDecorView().findViewById(R.id.decor);
        statusBar.setBackgroundColor(c);
    }

    public TextView textHour;
    public TextView textMinute;
    public TextView textSecond;

    public final int dpToPx(int dp){
        return ScreenUtils.dpToPx(dp);
    }

    /**
     * Wires the countdown row inside a holder. The three time TextViews are kept in fields and
     * replaced on each call, so the most recently bound holder is the one those fields point to.
     */
    public final void bindControlItem(RcycViewHolder vh){
        textHour = (TextView) vh.getView(R.id.rcd_hour);
        textMinute = (TextView) vh.getView(R.id.rcd_minute);
        textSecond = (TextView) vh.getView(R.id.rcd_second);

        /* time dot */
        RecyclerView rcdTimeBar = (RecyclerView) vh.getView(R.id.rcd_time_bar);
        // The time dot strip scrolls horizontally with a SnapScrollManager.
        LinearLayoutManager snap =  new SnapScrollManager(getContext());

        snap.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcdTimeBar.setLayoutManager(snap);

        TimeDotAdapter timeDot = new TimeDotAdapter(this, getContext(), R.layout.rcd_time_dot_item);
        rcdTimeBar.setAdapter(timeDot);

        // Each call adds a new HighlightScrollListener to the outer list, tied to this holder's
        // time strip.
        recommendList.addOnScrollListener(new HighlightScrollListener(this, rcdTimeBar));

        // Observers tied to the view lifecycle are removed when the view is destroyed, so they do
        // not outlive the layout they fill.
        viewModel.getTimes().observe(getViewLifecycleOwner(), new TimeDotObserver(this, timeDot));

        /* recommend product */
        RecyclerView recProducts = (RecyclerView) vh.getView(R.id.rcd_rec_list);
        LinearLayoutManager lln = new LinearLayoutManager(getContext());
        lln.setOrientation(LinearLayoutManager.VERTICAL);
        recProducts.setLayoutManager(lln);

        RcycCmmAdapter recProductsAdapter = new GoodsListAdapter(this, getContext(), R.layout.goods_rcd_list_item);
        recProducts.setAdapter(recProductsAdapter);

        // Each emission replaces the adapter's data with the new list.
        viewModel.getRecGoods().observe(getViewLifecycleOwner(), list ->{
            recProductsAdapter.setData(list);
        });

    }

    public void updateBannerBackColor(int color){
        // bannerBack stays null until setBannerBack assigns it, so earlier calls are
        // dropped.
        if (bannerBack != null){
            bannerBack.setBannerBackColor(color);
        }
    }


    /**
     * The two fill calls start before the observers are attached. LiveData hands its latest value
     * to an observer once the owner is active, so values set earlier still arrive.
     */
    public final void observeViewModel() {
        viewModel.fillFlowList();
        viewModel.fillTimes();


        // Each time tick from the broadcast reaches RefreshObserver with this fragment.
        timeBroadcast.getTime().observe(getViewLifecycleOwner(), new RefreshObserver(this));
        viewModel.getList().observe(getViewLifecycleOwner(), new FlowListObserver(this));
    }

    /**
     * 设置水平列表
     *
     * @param horizontalList
     */
    public final void setupHorizontalList(RecyclerView horizontalList) {
        // The decoration is built from the same layout manager the list uses and adds a top offset
        // of 10 to each item. requireNonNull throws if the fragment has no context.
        LinearLayoutManager lln = new LinearLayoutManager(getContext());
        lln.setOrientation(LinearLayoutManager.HORIZONTAL);
        SuperOffsetDecoration.Builder builder =
                new SuperOffsetDecoration.Builder(lln, Objects.requireNonNull(getContext()));
        builder.setTop(10.0f);
        final SuperOffsetDecoration d = builder.build();

        horizontalList.setLayoutManager(lln);
        horizontalList.addItemDecoration(d);

        GoodsFlowAdapter goodsFlowAdapter = new GoodsFlowAdapter(this, getContext());

        horizontalList.setAdapter(goodsFlowAdapter);

        // Hot goods go to the horizontal adapter through GoodsListObserver.
        viewModel.getHotGoods().observe(getViewLifecycleOwner(),
                new GoodsListObserver(this, goodsFlowAdapter));

    }

    /**
     * 设置网格列表
     *
     * @param gridList
     */
    public final void setupGridList(RecyclerView gridList) {
        // Two columns. The decoration adds right 15, top 10 and bottom 15 offsets to each cell.
        GridLayoutManager glm = new GridLayoutManager(getContext(), 2);

        gridList.setLayoutManager(glm);

        SuperOffsetDecoration.Builder builder = new SuperOffsetDecoration.Builder(glm, getContext());
        builder.setRight(15.0f);
        builder.setTop(10.0f);
        builder.setBottom(15.0f);
        gridList.addItemDecoration(builder.build());

        RecommendGoodsAdapter recGoods = new RecommendGoodsAdapter(this, getContext(), R.layout.rcd_layout01_item);
        gridList.setAdapter(recGoods);

        // New goods go to the grid adapter through GoodsListObserver3.
        viewModel.getNewGoods().observe(getViewLifecycleOwner(), new GoodsListObserver3(this, recGoods));

    }

    /**
     * 设置垂直列表
     *
     * @param verticalList
     */
    public final void setupVerticalList(RecyclerView verticalList) {
        // Vertical floor list with a top offset of 15 per item. The decoration and the layout
        // manager are both set before the adapter is attached.
        LinearLayoutManager vertical = new LinearLayoutManager(getContext());
        vertical.setOrientation(LinearLayoutManager.VERTICAL);
        SuperOffsetDecoration.Builder builder =
                new SuperOffsetDecoration.Builder(vertical, Objects.requireNonNull(getContext()));
        builder.setTop(15.0f);
        verticalList.addItemDecoration(builder.build());
        verticalList.setLayoutManager(vertical);

        FloorAdapter floor = new FloorAdapter(this, getContext(), R.layout.rcd_category_item);
        verticalList.setAdapter(floor);

        // Nice products go to the floor adapter through FloorListObserver.
        viewModel.getNiceProducts().observe(getViewLifecycleOwner(), new FloorListObserver(this, floor));
    }

    /**
     * 设置瀑布列表
     *
     * @param list
     */
    public final void setupStaggeredGrid(RecyclerView list) {
        // Five spans laid out vertically; shop types reach the adapter through
        // ShopTypeListObserver.
        StaggeredGridLayoutManager staggeredLayout
                = new StaggeredGridLayoutManager(5, RecyclerView.VERTICAL);
        list.setLayoutManager(staggeredLayout);
        ShopTypeAdapter stgAdapter = new ShopTypeAdapter(this, getContext());
        list.setAdapter(stgAdapter);

        viewModel.getShopTypes().observe(getViewLifecycleOwner(),
                new ShopTypeListObserver(this, stgAdapter));
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        // The back button handler casts the layout manager to LinearLayoutManager, so this line
        // must stay a LinearLayoutManager or a subclass.
        recommendList.setLayoutManager(new LinearLayoutManager(getContext()));

        // The helper passes in a loading flag. It is set back to false only when loadFlowItems
        // runs its completion callback, which lets the next load trigger. Both lambdas return null
        // because their interfaces require a return value.
        ScrollLoadHelper.INSTANCE.addLoadOnceListener(recommendList, loading -> {
            viewModel.loadFlowItems(getViewLifecycleOwner(), () -> {
                loading.set(false);
                return null;
            });
            return null;
        });

        RecommendFlowAdapter rcdFlowAdapter = new RecommendFlowAdapter(this, getContext());
        recommendList.setAdapter(rcdFlowAdapter);

        // With isTop false, a click scrolls to position 6, offset down by the height of the decor
        // view so that item sits below that bar, and sets isTop. The next click returns to
        // position 0 and clears isTop.
        backBtn.setOnClickListener(v ->{
            if (isTop){
                isTop = false;
                ((LinearLayoutManager)recommendList.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            } else {
                isTop = true;
                ((LinearLayoutManager)recommendList.getLayoutManager())
                        .scrollToPositionWithOffset(6, getActivity().getWindow().getDecorView().findViewById(R.id.decor).getHeight());
            }
        });
    }

    /**
     * 初始化相关视图
     *
     * @param v
     */
    public final void initView(View v) {
        // Must run before initData, which uses backBtn and recommendList.
        backBtn = v.findViewById(R.id.back_btn);
        recommendList = v.findViewById(R.id.recommend_list);

        refresh = v.findViewById(R.id.home_refresh);
        // The true argument lets the spinner scale. It comes to rest 170 dp from the top.
        refresh.setProgressViewEndTarget(true, ScreenUtils.dpToPx(170.0f));
        // On pull to refresh, the view model reloads 400 ms later through observeData with the
        // view lifecycle owner.
        refresh.setOnRefreshListener(() -> {
            refresh.postDelayed(() -> {
                viewModel.observeData(getViewLifecycleOwner());
            },400);

        });
    }

    /**
     * Takes the views from v when it is non-null and from the holder otherwise. The image load
     * always uses vh.itemView, so vh must be non-null in both cases.
     */
    public final void bindFlowItem(RcycViewHolder vh, View v){
        TextView title, subTitle, share, tag, count;
        ImageView img;

        if (v != null){
            title = v.findViewById(R.id.common_item_title);
            subTitle = v.findViewById(R.id.common_item_subtitle);
            share = v.findViewById(R.id.common_item_shared_money);
            tag = v.findViewById(R.id.common_item_tag);
            count = v.findViewById(R.id.common_item_count);

            img = v.findViewById(R.id.common_img);
        } else {
            title = (TextView) vh.getView(R.id.common_item_title);
            subTitle = (TextView) vh.getView(R.id.common_item_subtitle);
            share = (TextView) vh.getView(R.id.common_item_shared_money);
            tag = (TextView) vh.getView(R.id.common_item_tag);
            count = (TextView) vh.getView(R.id.common_item_count);

            img = (ImageView) vh.getView(R.id.common_img);
        }

        // Values come from the static ProductInfo fields. TextView shows empty text for a null
        // value.
        title.setText(ProductInfo.title);
        subTitle.setText(ProductInfo.subtitle);
        share.setText(ProductInfo.shareMoney);
        tag.setText(ProductInfo.tag);
        count.setText(ProductInfo.count);

        // The image is cropped with 10 dp rounded corners on its top edge only.
        Glide.with(vh.itemView.getContext())
                .load(ProductInfo.imageUrl)
                .transform(new GlideCorner(ScreenUtils.dpToPx(10.0f), 0, GlideCorner.CornerType.TOP))
                .into(img);

    }

    public final void setupBanner(XBanner banner) {
        // BannerAdObserver receives the banner list. The same LiveData's current value is read
        // again in the scroll subscription below.
        viewModel.getBanners().observe(getViewLifecycleOwner(), new BannerAdObserver(this, banner));
        // Banner models are cast to BA, so the banner must only ever be given BA items.
        banner.loadImage((banner1, model, view, position) ->
                Glide.with(view.getContext()).load(((BA) model).getImg()).into((ImageView) view));
        banner.setOnItemClickListener((bannerView,  bannerData, view, position) -> {
            BA item = (BA) bannerData;
            if (item == null) {
                return;
            }

            // Only type 3 items with a non-null URL open an H5 page. Every other type, and a null
            // item, does nothing.
            switch (item.getType()) {
                case 3:
                    if (item.getUrl() == null) {
                        return;
                    }
                    Navigator.INSTANCE.openH5Page(getActivity(), item.getUrl());
                    break;
                default:
                    break;
            }
        });

        banner.setOnPageChangeListener(new BannerPageListener(this));
        recommendList.addOnScrollListener(new ToolbarScrollListener(this));

        // 动画播放状态
        Disposable animateThread = HomeFragment.Companion.getScrollHelper().play()
                .subscribe(aBoolean -> {
                    // running becomes false when play emits true, and true when it emits false.
                    running = !aBoolean;
                });
        subs.add(animateThread);

        // 背景颜色随偏移变化
        Disposable bannerThread
                = HomeFragment.Companion.getScrollHelper().scrollObservable().subscribe(aFloat -> {
            // Raw cast of the banner LiveData value; its elements are read as BannerAd for their
            // r, g and b parts.
            final List<BannerAd> ads = (List) viewModel.getBanners().getValue();
            final  int bannerPos = banner.getBannerCurrentItem();
            // A negative current item returns before positionOffset is stored.
            if (bannerPos < 0){
                return;
            }
            positionOffset = aFloat;
            // The size check keeps ads.get in range when the list is shorter than the banner's
            // index, and skips the work when no list is loaded yet.
            if (ads != null && ads.size() > bannerPos){
                final BannerAd ad = ads.get(bannerPos);
                final int nextColor = Color.rgb(ad.getR(), ad.getG(), ad.getB());

                if (currentColor != nextColor){
                    currentColor = nextColor;
                }

                // Blends from the ad color toward rgb(229, 18, 95) by the scroll offset. For
                // example, an ad color of rgb(0, 0, 255) at 0.5 becomes rgb(114, 9, 175), since
                // each channel is averaged and then truncated. At 0 the ad color stays as it is,
                // and at 1 the result is the fixed color.
                int c = ColorUtils.blendARGB(currentColor, Color.rgb(229, 18, 95), aFloat);
                updateBannerBackColor(c);
            }
        });
        subs.add(bannerThread);


    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (getContext() != null) {
            // First registration for minute ticks; onResume removes this one and registers again.
            getContext().registerReceiver(timeBroadcast, new IntentFilter(Intent.ACTION_TIME_TICK));
        }
    }

    @Override
    public void onCreate( @Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireNonNull throws if there is no context in onCreate.
        final ViewModelProvider.Factory factory = ViewModelFactories.INSTANCE
                .provideRecommendViewModelFactory(Objects.requireNonNull(getContext()));
        // Scoped to this fragment, so the same HomeRcdVM is returned across configuration changes
        // while the fragment lives.
        viewModel = ViewModelProviders.of(this, factory).get(HomeRcdVM.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull  LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_tab_inner_recommend, container, false);

        initView(view);
        initData();
        observeViewModel();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every subscription made in setupBanner but leaves subs usable for new
        // ones.
        if (subs != null){
            subs.clear();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered.
        // onStop may already have unregistered it, so that exception is swallowed here and in
        // onStop.
        try {
            if (getContext() != null) {
                getContext().unregisterReceiver(timeBroadcast);
            }
        } catch (IllegalArgumentException e){

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("ggg", "rcd hidden: " + hidden);

        // When the fragment is shown again, the transparent status bar is set up once more through
        // the helper.
        if (!hidden){
            ActivityUiHelper uiHelper = ActivityUiHelper.with(getActivity());
            uiHelper.transparentStatusBar();
            uiHelper.init();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (getContext() != null) {
            // Drops the registration made in onAttach, if any, so only one stays active.
            try {
                getContext().unregisterReceiver(timeBroadcast);
            } catch (IllegalArgumentException e){

            }
            // Runs on every resume and pairs with the unregister in onStop, so the receiver is
            // active only between resume and stop.
            getContext().registerReceiver(timeBroadcast, new IntentFilter(Intent.ACTION_TIME_TICK));
        }

    }

    @Override
    public void onStop() {
        super.onStop();

        try {
            if (getContext() != null) {
                getContext().unregisterReceiver(timeBroadcast);
            }
        } catch (IllegalArgumentException e){

        }
    }

    // Static accessors used by the adapters, observers and listeners of this screen.

    public static HomeRcdVM getViewModel(TabInnerRecommendFragment fragment) {
        return fragment.viewModel;
    }

    public static RecyclerView getRecyclerView(TabInnerRecommendFragment fragment) {
        return fragment.recommendList;
    }

    public static ImageView getBackToTopButton(TabInnerRecommendFragment fragment) {
        return fragment.backBtn;
    }

    public static void applyStaggeredGrid(TabInnerRecommendFragment fragment, RecyclerView list) {
        fragment.setupStaggeredGrid(list);
    }

    public static int dpToPx(TabInnerRecommendFragment fragment, int dp) {
        return fragment.dpToPx(dp);
    }

    public static void setStatusBarColor(TabInnerRecommendFragment fragment, int c) {
        fragment.setStatusBar(c);
    }

    public static void setupGridList(TabInnerRecommendFragment fragment, RecyclerView gridList) {
        fragment.setupGridList(gridList);
    }

    public static BannerBack setBannerBack(TabInnerRecommendFragment fragment, BannerBack back) {
        // Returns the same instance so the caller can use it inline. From this call on,
        // updateBannerBackColor reaches this view.
        fragment.bannerBack = back;
        return back;
    }

    public static void setupVerticalList(TabInnerRecommendFragment fragment, RecyclerView verticalList) {
        fragment.setupVerticalList(verticalList);
    }

    public static void bindFlashSale(TabInnerRecommendFragment fragment, RcycViewHolder vh) {
        // Forwards to bindControlItem, which wires the countdown row and its recommended goods
        // list.
        fragment.bindControlItem(vh);
    }

    public static void setupHorizontalList(TabInnerRecommendFragment fragment, RecyclerView horizontalList) {
        fragment.setupHorizontalList(horizontalList);
    }

    public static void setupBanner(TabInnerRecommendFragment fragment, XBanner banner) {
        fragment.setupBanner(banner);
    }

    public static void bindProductItem(TabInnerRecommendFragment fragment, RcycViewHolder vh, View v) {
        // Passing a null v makes bindFlowItem read the views from the holder.
        fragment.bindFlowItem(vh, v);
    }
}
