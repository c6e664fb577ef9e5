// Stand-in for SuperRecyclerView (AndroidX): a RecyclerView that asks its OnMoreListener for more items near the end, with a progress bar meanwhile.
package com.malinskiy.superrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SuperRecyclerView extends FrameLayout {
    private static final int ITEMS_BEFORE_MORE = 10;
    private final RecyclerView recyclerView;
    private final ProgressBar moreProgress;
    private OnMoreListener onMoreListener;
    private boolean loadingMore;

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        moreProgress = new ProgressBar(context);
        moreProgress.setVisibility(View.GONE);
        addView(moreProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                RecyclerView.LayoutManager manager = view.getLayoutManager();
                RecyclerView.Adapter<?> adapter = view.getAdapter();
                if (onMoreListener == null || loadingMore || manager == null || adapter == null) return;
                int last = lastVisible(manager);
                int total = adapter.getItemCount();
                if (total - last <= ITEMS_BEFORE_MORE) {
                    setLoadingMore(true);
                    onMoreListener.onMoreAsked(total, ITEMS_BEFORE_MORE, last);
                }
            }
        });
    }

    private static int lastVisible(RecyclerView.LayoutManager manager) {
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        int last = -1;
        if (manager instanceof StaggeredGridLayoutManager) {
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        }
        return last;
    }

    /** While loading more, no further requests are made. */
    public void setLoadingMore(boolean value) {
        loadingMore = value;
        moreProgress.setVisibility(value && onMoreListener != null ? View.VISIBLE : View.GONE);
    }

    public void finishLoading() {
        setLoadingMore(false);
    }

    public void setOnMoreListener(OnMoreListener listener) {
        onMoreListener = listener;
        setLoadingMore(loadingMore);
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * No adapter data observer is registered, so new items do not end loading-more here.
     * SuperRecyclerView clears that state and hides the progress bar when the adapter's data
     * changes; with this stub, the caller must call finishLoading or setLoadingMore(false).
     */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }
}
