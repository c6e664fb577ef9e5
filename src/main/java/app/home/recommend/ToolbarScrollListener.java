/*
 * Tints the status bar with a fixed colour whose alpha follows how far the recommend list has
 * scrolled vertically. It also switches the back-to-top icon once the first visible row reaches
 * index 5. The scroll distance is kept in totalScrollY, which is summed from the dy of each
 * onScrolled call rather than read from the view.
 */
package app.home.recommend;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.ui.fragment.TabInnerRecommendFragment;

public class ToolbarScrollListener extends RecyclerView.OnScrollListener {

    public final TabInnerRecommendFragment fragment;

    public final int scrollThreshold;

    public int totalScrollY = 0;

    public ToolbarScrollListener(TabInnerRecommendFragment fragment) {
        super();
        this.fragment = fragment;
        this.scrollThreshold = TabInnerRecommendFragment.dpToPx(fragment, 50);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager())
                .findFirstVisibleItemPosition();
        //滑动的总距离,越往上滑达到一定程度的时候逐渐变色.
        totalScrollY = totalScrollY + dy;
        // The product is divided in integer arithmetic before it becomes a float. With a 150 px
        // threshold, 75 px gives 75*255/150 = 127. The result is clamped to 1..255, and under 10
        // px of total scroll the bar is fully transparent.
        float alpha = totalScrollY * 255 / scrollThreshold;
        if (alpha > 255) {
            alpha = 255;
        } else if (alpha < 1) {
            alpha = 1;
        }
        if (totalScrollY < 10) alpha = 0;
        //当不滑动,并且停留在list第五个item
        if (dy == 0) {
            // When dy is 0, the first visible row overrides the accumulated value: row 5 forces
            // full opacity and row 0 forces transparency.
            if (firstVisibleItemPosition == 5) {
                alpha = 255;
            }
            if (firstVisibleItemPosition == 0) {
                alpha = 0;
            }
        }
        int color = Color.argb((int) alpha, 229, 18, 95);
        TabInnerRecommendFragment.setStatusBarColor(fragment, color);
        if (firstVisibleItemPosition >= 5) {
            TabInnerRecommendFragment.getBackToTopButton(fragment).setImageResource(R.mipmap.icon_top_sel);
        } else {
            TabInnerRecommendFragment.getBackToTopButton(fragment).setImageResource(R.mipmap.icon_top_);
        }
    }
}
