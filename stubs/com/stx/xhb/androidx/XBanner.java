// Stand-in for XBanner (androidx): a ViewPager of banner pages, filled by the XBannerAdapter, with click and auto-play.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends RelativeLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private static final long AUTO_PLAY_MS = 3000;
    private final ViewPager viewPager;
    private final List<Object> models = new ArrayList<>();
    private int pageLayoutId;
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener itemClickListener;
    private boolean autoPlay;
    private boolean binding;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (models.size() > 1) viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % models.size());
            postDelayed(this, AUTO_PLAY_MS);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context) {
            @Override
            public void setCurrentItem(int item) {
                // A page chosen while the pages are being bound is selected once they all stand.
                if (binding) post(() -> super.setCurrentItem(item)); else super.setCurrentItem(item);
            }
        };
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return models.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page;
                if (pageLayoutId != 0) {
                    page = LayoutInflater.from(getContext()).inflate(pageLayoutId, container, false);
                } else {
                    ImageView image = new ImageView(getContext());
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    page = image;
                }
                Object model = models.get(position);
                binding = true;
                if (bannerAdapter != null) bannerAdapter.loadBanner(XBanner.this, model, page, position);
                binding = false;
                page.setOnClickListener(v -> {
                    if (itemClickListener != null) itemClickListener.onItemClick(XBanner.this, model, v, position);
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
    }

    public void setBannerData(List<?> data) {
        setBannerData(0, data);
    }

    /** Each page is inflated from layoutResId (0: a plain ImageView) and handed to the XBannerAdapter. */
    public void setBannerData(@LayoutRes int layoutResId, List<?> data) {
        pageLayoutId = layoutResId;
        models.clear();
        if (data != null) models.addAll(data);
        refresh();
    }

    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
        refresh();
    }

    private void refresh() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    /** The current page, or -1 while there is no banner data. */
    public int getBannerCurrentItem() {
        return models.isEmpty() ? -1 : viewPager.getCurrentItem();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setPageTransformer(Transformer transformer) {
        // The chosen transformer is ignored and null is set, so pages change with the plain slide;
        // XBanner itself applies the named transition effect.
        viewPager.setPageTransformer(true, null);
    }

    public void setAutoPlayAble(boolean value) {
        autoPlay = value;
        removeCallbacks(next);
        if (autoPlay && isAttachedToWindow()) postDelayed(next, AUTO_PLAY_MS);
    }

    /** Shows a part of the neighbouring pages on both sides of the current one. */
    public void setIsClipChildrenMode(boolean value) {
        int margin = value ? (int) (30 * getResources().getDisplayMetrics().density) : 0;
        setClipChildren(!value);
        viewPager.setClipChildren(!value);
        viewPager.setPageMargin(margin / 2);
        ((LayoutParams) viewPager.getLayoutParams()).setMargins(margin, 0, margin, 0);
        viewPager.requestLayout();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAutoPlayAble(autoPlay);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
