package app.home.recommend;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;
import androidx.viewpager.widget.ViewPager;

import com.solrolor.tfpaliy.data.entry.BannerAd;
import com.solrolor.tfpaliy.ui.fragment.TabInnerRecommendFragment;

import java.util.List;

/**
 * Tints the banner background while the banner pager is swiped, blending the colours of
 * neighbouring banners.
 */
public class BannerPageListener implements ViewPager.OnPageChangeListener {

    public final TabInnerRecommendFragment fragment;

    public boolean isDragging;

    public BannerPageListener(TabInnerRecommendFragment fragment) {
        this.fragment = fragment;
        this.isDragging = false;
    }


    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            isDragging = true;
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            // Idle clears the flag, so onPageScrolled recolours while a finger is on the pager
            // and while the pager settles after a drag.
            isDragging = false;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        List<BannerAd> bannerAds = TabInnerRecommendFragment.getViewModel(fragment).getBanners().getValue();
        // Only reacts while dragging, and the size check keeps position inside the list.
        if (isDragging && bannerAds != null && bannerAds.size() > position) {
            if (positionOffset == 0) {
                // Settled on a page: its colour is set as when the page is selected.
                onPageSelected(position);
                return;
            }
            BannerAd prevBanner = bannerAds.get(position);
            // The page after the last banner wraps to index 0. With positionOffset 0.25 the result
            // is 75% of prevColor and 25% of nextColor.
            BannerAd nextBanner = bannerAds.get((position + 1 == bannerAds.size()) ? 0 : position + 1);
            int prevColor = Color.rgb(prevBanner.getR(), prevBanner.getG(), prevBanner.getB());
            int nextColor = Color.rgb(nextBanner.getR(), nextBanner.getG(), nextBanner.getB());
            int color = ColorUtils.blendARGB(prevColor, nextColor, positionOffset);
            fragment.updateBannerBackColor(color);
        }
    }

    @Override
    public void onPageSelected(int position) {
        List<BannerAd> bannerAds = TabInnerRecommendFragment.getViewModel(fragment).getBanners().getValue();
        if (bannerAds != null && bannerAds.size() > 0) {
            int color = Color.rgb(bannerAds.get(position).getR(),
                    bannerAds.get(position).getG(),
                    bannerAds.get(position).getB());
            // While fragment.running, the selected banner's colour is blended by
            // fragment.positionOffset toward the same fixed colour ToolbarScrollListener uses for
            // the status bar.
            if (fragment.running) {
                int futureColor = ColorUtils.blendARGB(color, Color.rgb(229, 18, 95), fragment.positionOffset);
                fragment.updateBannerBackColor(futureColor);
            } else {
                fragment.updateBannerBackColor(color);
            }
        }
    }
}
