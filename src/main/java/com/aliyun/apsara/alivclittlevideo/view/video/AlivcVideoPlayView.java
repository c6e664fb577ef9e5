// Stand-in for Aliyun little-video's AlivcVideoPlayView: a vertical one-video-per-page list that plays the page on screen.
package com.aliyun.apsara.alivclittlevideo.view.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aliyun.apsara.alivclittlevideo.view.video.videolist.AlivcVideoListView;
import com.bumptech.glide.Glide;
import com.solrolor.tfpaliy.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pull down refreshes and reaching the last page loads more, both through the
 * OnRefreshDataListener. Each page's like/share/buy/copy buttons publish to viewsReactive.
 */
public class AlivcVideoPlayView extends FrameLayout {

    /**
     * Static, so a screen can subscribe to the page buttons before any view exists.
     */
    public static final ViewsReactive viewsReactive = new ViewsReactive();

    /**
     * Its dataList is filled by addMoreData and refreshVideoLists, which notify the adapter after
     * changing it.
     */
    public final VideoAdapter videoAdapter = new VideoAdapter();

    /**
     * The like button of the page on screen; null until a page shows.
     */
    public ImageView fav;

    private final SwipeRefreshLayout refreshLayout;

    private final RecyclerView recyclerView;

    private AlivcVideoListView.OnRefreshDataListener onRefreshDataListener;

    /**
     * The page whose player showPage last started; onResume, onPause and onDestroy act on its
     * video, and null means nothing has played yet or the view was destroyed.
     */
    private Page current;

    /**
     * True while a load is out, from the start (the screen loads the list) until its videos come back
     * through addMoreData; no more is asked meanwhile.
     */
    private boolean loadingMore = true;

    public AlivcVideoPlayView(Context context) {
        this(context, null);
    }

    public AlivcVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        recyclerView = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(videoAdapter);
        // The snap helper settles each fling on one page, so that when scrolling goes idle one
        // page fills the screen and that page is the one played.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Playback follows the scroll only when it comes to rest, not while the list
                    // is dragged.
                    showPage(layoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
        refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.addView(recyclerView);
        // Pull to refresh asks the listener for a new list; without a listener the spinner is
        // stopped at once, as no answer would come through addMoreData to stop it.
        refreshLayout.setOnRefreshListener(() -> {
            if (onRefreshDataListener != null) {
                onRefreshDataListener.onRefresh();
            } else {
                refreshLayout.setRefreshing(false);
            }
        });
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnRefreshDataListener(AlivcVideoListView.OnRefreshDataListener listener) {
        onRefreshDataListener = listener;
    }

    /**
     * Replaces the list and shows the video at position; a load that is out stays out.
     */
    public void refreshVideoLists(List<? extends BaseVideoSourceModel> list, int position) {
        // Emptying the list first makes addMoreData see it as empty, so it also posts showPage(0);
        // the showPage(position) posted after it then moves playback to position when that page
        // can be found.
        videoAdapter.dataList.clear();
        // addMoreData clears loadingMore; restoring the old value keeps a load-more that is still
        // out from being asked again when the new list reaches its end.
        boolean loading = loadingMore;
        addMoreData(list);
        loadingMore = loading;
        recyclerView.scrollToPosition(position);
        // Posted rather than called, since the scrolled-to page has a holder only after the next
        // layout; if it still has none, showPage does nothing.
        recyclerView.post(() -> showPage(position));
    }

    /**
     * Appends videos (null entries are skipped); on an empty list the first one starts.
     */
    public void addMoreData(List<? extends BaseVideoSourceModel> list) {
        boolean wasEmpty = videoAdapter.dataList.isEmpty();
        for (BaseVideoSourceModel model : list) {
            if (model != null) videoAdapter.dataList.add(model);
        }
        videoAdapter.notifyDataSetChanged();
        // An answer has arrived, so reaching the last page may ask for more again; the spinner is
        // stopped for either kind of answer.
        loadingMore = false;
        refreshLayout.setRefreshing(false);
        if (wasEmpty) recyclerView.post(() -> showPage(0));
    }

    private void showPage(int position) {
        // A position with no holder laid out returns here, leaving playback as it was and loading
        // nothing.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (!(holder instanceof Page)) return;
        // Restarts when another page settles, or when the same holder was rebound to another video
        // since it started, as after a refresh; the same page with the same video keeps playing.
        // When current is null the first test is already true, so current is not read.
        if (holder != current || current.playing != current.model) {
            if (current != null) current.stop();
            current = (Page) holder;
            // fav follows the playing page, so a screen can change the like icon it shows.
            fav = current.like;
            current.play();
        }
        // With 10 videos, settling on position 9 calls onLoadMore once; loadingMore stays true
        // until addMoreData brings the answer, so settling there again asks nothing.
        if (position == videoAdapter.dataList.size() - 1 && onRefreshDataListener != null && !loadingMore) {
            loadingMore = true;
            onRefreshDataListener.onLoadMore();
        }
    }

    public void onResume() {
        // start() after pause() continues the same video; with no current page nothing happens.
        if (current != null) current.video.start();
    }

    public void onPause() {
        if (current != null) current.video.pause();
    }

    /**
     * Stops the player and drops the page and its like button, so a later showPage starts afresh.
     */
    public void onDestroy() {
        if (current != null) current.stop();
        current = null;
        fav = null;
    }

    public class VideoAdapter extends RecyclerView.Adapter<Page> {

        /**
         * addMoreData skips null entries, so bind and the button listeners read the model without
         * a null check.
         */
        public final List<BaseVideoSourceModel> dataList = new ArrayList<>();

        @NonNull
        @Override
        public Page onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Page(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull Page page, int position) {
            page.bind(dataList.get(position));
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }

    /**
     * One video: the player, its cover until playback starts, the item info and the buttons.
     */
    class Page extends RecyclerView.ViewHolder {
        final VideoView video;
        final ImageView cover;
        final VideoInfoView info;
        final ImageView like;
        /**
         * model is the video bound now; playing is the one this page's player was started with,
         * null after stop. showPage and bind compare them to tell whether a recycled page must
         * restart and show its cover.
         */
        BaseVideoSourceModel model;
        BaseVideoSourceModel playing;

        Page(Context context) {
            super(new FrameLayout(context));
            FrameLayout root = (FrameLayout) itemView;
            root.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            video = new VideoView(context);
            root.addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
            cover = new ImageView(context);
            cover.setScaleType(ImageView.ScaleType.FIT_CENTER);
            root.addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            info = new VideoInfoView(context);
            root.addView(info, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.START));

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.VERTICAL);
            buttons.setGravity(Gravity.CENTER_HORIZONTAL);
            // 44dp in pixels for the like icon: at density 3.0 that is 132px.
            int size = (int) (44 * getResources().getDisplayMetrics().density);
            like = new ImageView(context);
            like.setId(R.id.video_like);
            like.setOnClickListener(v -> {
                Map<String, Object> data = new HashMap<>();
                // The like payload carries the video id and the page's adapter position at the
                // tap, as "id" and "index"; the share payload names the id "itemId".
                data.put("id", model.getId());
                data.put("index", getAdapterPosition());
                viewsReactive.onLike(new JSONObject(data));
            });
            buttons.addView(like, new LinearLayout.LayoutParams(size, size));
            buttons.addView(button(context, "分享", v -> {
                Map<String, Object> data = new HashMap<>();
                data.put("itemId", model.getId());
                viewsReactive.onShare(new JSONObject(data));
            }));
            buttons.addView(button(context, "购买", v -> viewsReactive.onBuy(model.getId())));
            buttons.addView(button(context, "复制", v -> viewsReactive.onCopy(model.getDescription())));
            root.addView(buttons, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.END));
        }

        private TextView button(Context context, String text, View.OnClickListener listener) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setTextColor(Color.WHITE);
            button.setTextSize(14);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            button.setPadding(pad, pad, pad, pad);
            // Its own width, so that the column is as wide as its widest label, not as the like icon.
            button.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            button.setOnClickListener(listener);
            return button;
        }

        void bind(BaseVideoSourceModel model) {
            this.model = model;
            info.setVideoInfo(model);
            like.setImageResource(model.isLike() ? R.mipmap.favor_after : R.mipmap.favor_before);
            // A page rebound to the video it is still playing keeps its cover hidden; any other
            // video shows its cover until its player is prepared.
            if (model != playing) cover.setVisibility(View.VISIBLE);
            Glide.with(cover.getContext()).load(model.getCoverUrl()).into(cover);
        }

        void play() {
            playing = model;
            // Set before setVideoPath so it is in place when the new video is prepared: the video
            // then loops and the cover is hidden.
            video.setOnPreparedListener(player -> {
                player.setLooping(true);
                cover.setVisibility(View.GONE);
            });
            video.setVideoPath(model.getVideoUrl());
            video.start();
        }

        void stop() {
            video.stopPlayback();
            // Cleared so that showPage sees this page as not playing and starts it again when it
            // settles here.
            playing = null;
            cover.setVisibility(View.VISIBLE);
        }
    }
}
