/*
 * Keeps the page indicators in step with the pager. Each page selection marks as selected only the
 * indicator whose index equals the new page. The scroll callbacks do nothing.
 */
package d.v.a.b.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.solrolor.tfpaliy.ui.pushcommunity.BigImagePagerActivity;

/**
 * 页改变监听
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final BigImagePagerActivity activity;

    public PageChangeListener(BigImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Indicators map to pages by index, so with three indicators and page 1 selected, only the
        // middle one ends up selected.
        for (int i = 0; i < BigImagePagerActivity.getIndicatorViews(activity).size(); i++) {
            ((View) BigImagePagerActivity.getIndicatorViews(activity).get(i)).setSelected(i == position);
        }
    }
}
