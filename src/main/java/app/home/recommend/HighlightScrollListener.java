/*
 * Scroll listener that, on the first non-idle scroll state once at least the second item is
 * visible, smooth-scrolls the time-dot list to the highlighted position. A flag keeps this from
 * happening a second time.
 */
package app.home.recommend;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrolor.tfpaliy.data.entry.TimeDotKt;
import com.solrolor.tfpaliy.ui.fragment.TabInnerRecommendFragment;

/**
 * 首次滑动时滚动到高亮的时间点
 */
public class HighlightScrollListener  extends RecyclerView.OnScrollListener{

    public final TabInnerRecommendFragment fragment;
    /**
     * Once set, it is never reset, so the auto-scroll happens at most once for each listener
     * instance.
     */
    public boolean autoScrolled = false; // 防止重复触发
    /**
     * The list that is scrolled to the highlight; it is this stored list, not the callback's
     * parameter.
     */
    public final RecyclerView recyclerView;

    public HighlightScrollListener(TabInnerRecommendFragment fragment, RecyclerView recyclerView){
        super();
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Idle states are skipped, so the check runs only on drag or settling changes.
        if (autoScrolled || newState == RecyclerView.SCROLL_STATE_IDLE) {
            return; // 如果已经自动滚动过，或者当前是空闲状态，则不执行
        }

        // Stays 0 for layout managers other than LinearLayoutManager, so those never trigger the
        // auto-scroll.
        int lastVisible = 0;
        RecyclerView.LayoutManager llm = recyclerView.getLayoutManager();
        if (llm instanceof LinearLayoutManager)
            lastVisible = ((LinearLayoutManager) llm).findLastVisibleItemPosition();


        // 只要能看到第二个 item 就触发滚动
        if (lastVisible >= 1) {
            // The flag is set before the smooth scroll, because smoothScrollToPosition causes
            // further state changes. Example: the first drag with last visible position 2 sets the
            // flag and scrolls to TimeDotKt.getHighlight().
            autoScrolled = true;
            // 滚动到高亮 item
            this.recyclerView.smoothScrollToPosition(TimeDotKt.getHighlight());
        }
    }
}
