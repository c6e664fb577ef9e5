/*
 * Turns each delivered list of banner ads into XBanner items and stops the pull-to-refresh
 * spinner. It also tints the fragment's banner backdrop from the first ad's colour.
 */
package app.home.recommend;

import android.graphics.Color;

import androidx.lifecycle.Observer;

import com.stx.xhb.androidx.XBanner;
import com.solrolor.tfpaliy.data.entry.BA;
import com.solrolor.tfpaliy.data.entry.BannerAd;
import com.solrolor.tfpaliy.ui.fragment.TabInnerRecommendFragment;

import java.util.ArrayList;
import java.util.List;

public class BannerAdObserver implements Observer<List<BannerAd>> {
    private final TabInnerRecommendFragment fragment;
    private final XBanner banner;

    public BannerAdObserver(TabInnerRecommendFragment fragment, XBanner banner) {
        this.fragment = fragment;
        this.banner = banner;
    }

    /**
     * Called with the latest ad list. Auto-play is on only for two or more ads, so a single ad
     * stays still. An empty list leaves the banner with no items and the backdrop colour
     * unchanged.
     */
    @Override
    public void onChanged(List<BannerAd> ads) {
        fragment.refresh.setRefreshing(false);
        banner.setAutoPlayAble(ads.size() > 1);
        banner.setIsClipChildrenMode(true);
        List<BA> bannerList = new ArrayList<>();
        for (BannerAd ad : ads) {
            BA item = new BA();
            item.setImg(ad.getImage());
            item.setType(ad.getType());
            item.setUrl(ad.getUrl());
            bannerList.add(item);
        }
        banner.setBannerData(bannerList);
        if (ads.size() > 0) {
            BannerAd bannerAd = ads.get(0);
            // Color.rgb packs the three channel values with full alpha; for example 255, 0, 0
            // gives opaque red.
            int color = Color.rgb(bannerAd.getR(), bannerAd.getG(), bannerAd.getB());
            fragment.updateBannerBackColor(color);
        }
    }
}
