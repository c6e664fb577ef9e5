/*
 * Shows one category tab: a pull-to-refresh list whose header blends toward a pink-red as the home
 * screen scrolls, above a VirtualLayoutManager list built from three stacked sections. onAttach
 * restores id and catId from the arguments and gets a fragment-scoped HomeOtrVM; onCreateView then
 * starts the first load with fishAll and builds the views. The tag grid and the goods grid observe
 * the view model's LiveData, and ScrollLoadHelper's listener calls loadGoods for more goods. The
 * scroll subscription is kept in disposables and cleared in onDestroy.
 */
package com.solrolor.tfpaliy.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.ui.adapter.rcyc.LayoutAdapter;
import com.solrolor.tfpaliy.viewmodel.HomeOtrVM;

import app.home.recommend.TabCategoryAdapter;
import app.home.recommend.CommonGoodsAdapter;
import app.home.recommend.SortFilterAdapter;
import app.util.ui.ActivityUiHelper;
import app.util.ScrollLoadHelper;
import app.util.ScreenUtils;

import app.data.repository.ViewModelFactories;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

public class TabInnerCommonFragment extends Fragment {
    public CompositeDisposable disposables = new CompositeDisposable();
    public View headerView;
    public String catId;
    public String filter = "";
    public int id;
    public SwipeRefreshLayout refresh;
    public HomeOtrVM viewModel;

    /** The one the system uses when it restores the tab; id and catId come back from the arguments. */
    public TabInnerCommonFragment() {
    }

    /**
     * Also copies id and catId into the arguments, so onAttach reads the same values back
     * whichever constructor created the instance.
     */
    public TabInnerCommonFragment(int id, String catId) {
        this.id = id;
        this.catId = catId;
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("cat_id", catId);
        setArguments(args);
    }

    public final LayoutAdapter createTagAdapter() {
        GridLayoutHelper layoutHelper = new GridLayoutHelper(4);
        layoutHelper.setAutoExpand(false);
        layoutHelper.setHGap(ScreenUtils.dpToPx(45.0F));
        layoutHelper.setVGap(ScreenUtils.dpToPx(15.0F));
        layoutHelper.setPaddingLeft(ScreenUtils.dpToPx(30.0F));
        layoutHelper.setPaddingRight(ScreenUtils.dpToPx(30.0F));
        layoutHelper.setPaddingTop(ScreenUtils.dpToPx(20.0F));
        layoutHelper.setPaddingBottom(ScreenUtils.dpToPx(20.0F));
        layoutHelper.setMarginBottom(ScreenUtils.dpToPx(5.0F));
        layoutHelper.setBgColor(0xffffffff);
        LayoutAdapter adapter = new TabCategoryAdapter(this, layoutHelper, R.layout.goods_category_item);

        // Observing with the view's lifecycle owner stops updates when the view is destroyed; a
        // new view registers its own observer.
        viewModel.getTags().observe(getViewLifecycleOwner(), adapter::setData);

        return adapter;
    }

    public final LayoutAdapter createStickyAdapter() {
        StickyLayoutHelper layoutHelper = new StickyLayoutHelper();
        LayoutAdapter<String> adapter = new SortFilterAdapter(this, layoutHelper, R.layout.category_sort_item);
        // A single entry gives the sort section exactly one item in its data list; the value
        // itself is not read here.
        adapter.getDataList().add("1");
        return adapter;
    }

    public final LayoutAdapter createListAdapter() {
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setHGap(ScreenUtils.dpToPx(10.0F));
        gridLayoutHelper.setVGap(ScreenUtils.dpToPx(15.0F));
        gridLayoutHelper.setMarginLeft(ScreenUtils.dpToPx(15.0F));
        gridLayoutHelper.setMarginRight(ScreenUtils.dpToPx(15.0F));
        gridLayoutHelper.setMarginTop(ScreenUtils.dpToPx(10.0F));

        LayoutAdapter adapter = new CommonGoodsAdapter(this, gridLayoutHelper, R.layout.item_other_goods);

        // Every emission stops the refresh spinner, whether or not a pull started the load.
        viewModel.getList().observe(getViewLifecycleOwner(), list -> {
            refresh.setRefreshing(false);
            adapter.setData(list);
        });
        return adapter;
    }

    public final void updateHeaderColor(float heightPercent) {
        int headerColor = Color.rgb(229, 18, 95);
        // heightPercent is the blend fraction: 0 gives rgb(248,248,248), 1 gives the full header
        // colour, and 0.5 gives about rgb(238,133,171).
        int colorGrad = ColorUtils.blendARGB(Color.rgb(248, 248, 248), headerColor, heightPercent);
        headerView.setBackgroundColor(colorGrad);
    }

    public final void initView(View view) {
        refresh = view.findViewById(R.id.refresh);
        refresh.setOnRefreshListener(() -> {
            // Reloading starts 400ms after the pull, unless the view has gone by then; a new view
            // loads anew.
            refresh.postDelayed(() -> {
                if (getView() != null) viewModel.fishAll(getViewLifecycleOwner(), id, catId);
            }, 400L);
        });
        headerView = view.findViewById(R.id.header);
        ((LinearLayout.LayoutParams) headerView.getLayoutParams()).height = ScreenUtils.dpToPx(92.0F) + ActivityUiHelper.getStatusBarHeight(getActivity());

        // Each value from the home screen's scroll helper is used directly as the colour blend
        // fraction.
        Disposable subscription = HomeFragment.Companion.getScrollHelper().scrollObservable().subscribe(f -> {
            Log.d("ppp", "offset: " + f);
            updateHeaderColor(f);
        });
        disposables.add(subscription);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(Objects.requireNonNull(getContext()));
        recyclerView.setLayoutManager(virtualLayoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        // The flag passed in is set back to false only from the callback handed to loadGoods, so
        // resetting it depends on loadGoods invoking that callback.
        ScrollLoadHelper.INSTANCE.addLoadOnceListener(recyclerView, aBoolean -> {
            viewModel.loadGoods(getViewLifecycleOwner(), false, catId, filter, () -> {
                aBoolean.set(false);
                return null;
            });
            return null;
        });
        // DelegateAdapter stacks the sections in the order added: tag grid, then sort bar, then
        // goods grid.
        delegateAdapter.addAdapter(createTagAdapter());
        delegateAdapter.addAdapter(createStickyAdapter());
        delegateAdapter.addAdapter(createListAdapter());
        recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // requireArguments throws when no arguments were set, so an instance made with the empty
        // constructor needs them supplied before it is attached.
        id = requireArguments().getInt("id");
        catId = requireArguments().getString("cat_id");
        // Scoped to this fragment, so the view model outlives view recreation and serves every
        // observer that initView sets up.
        viewModel = ViewModelProviders.of(this, ViewModelFactories.INSTANCE.provideOtherViewModelFactory(Objects.requireNonNull(getContext())))
                .get(HomeOtrVM.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_tab_inner_common, container, false);
        initData(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes the scroll subscription but leaves the container usable, so later
        // additions still take effect.
        if (disposables != null)
            disposables.clear();
    }

    public final void initData(View view) {
        // Loading starts before initView creates the observers; LiveData still hands its latest
        // value to each observer when it starts observing.
        viewModel.fishAll(getViewLifecycleOwner(), id, catId);
        initView(view);
    }
}
