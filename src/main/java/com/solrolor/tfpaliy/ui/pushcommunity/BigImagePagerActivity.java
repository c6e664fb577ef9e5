/*
 * Shows a list of picture URLs full screen in a ViewPager, starting at a chosen page. start()
 * drops empty URLs and puts the list and the start position into the Intent. onCreate reads both
 * back and hands the URLs to ImagePagerAdapter, which inflates one page per URL and loads it with
 * Glide into a PhotoView while a progress bar shows. It then builds the indicator dots, with the
 * one at the start position selected. The dots are kept in guideViewList, which getIndicatorViews
 * exposes to code outside the class.
 */
package com.solrolor.tfpaliy.ui.pushcommunity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.ui.photoview.PhotoView;

import d.v.a.b.pager.CloseClickListener;
import d.v.a.b.pager.PageChangeListener;
import d.v.a.b.pager.ProgressHideListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览: the pictures full screen in a pager, zoomable, with one indicator dot per picture. A tap
 * on a picture closes the screen.
 */
public class BigImagePagerActivity extends AppCompatActivity {

    /**
     * Extra keys shared by start() and onCreate; renaming one without the other leaves onCreate
     * with no data.
     */
    public static final String INTENT_IMG_URLS = "img_urls";
    public static final String INTENT_POSITION = "position";

    /**
     * Filled in page order by addGuideViews, so index i is the dot for page i; it stays empty when
     * there are fewer than two pictures.
     */
    public final List<View> guideViewList = new ArrayList<>();

    /**
     * Empty urls (the add-picture slot of a picture grid) are left out; the slot is last, so
     * position still points at the same picture.
     */
    public static void start(Activity activity, List<String> urls, int position) {
        ArrayList<String> images = new ArrayList<>();
        for (String url : urls) {
            // TextUtils.isEmpty is true for null as well as for an empty string, so null entries
            // are dropped too.
            if (!TextUtils.isEmpty(url)) {
                images.add(url);
            }
        }
        Intent intent = new Intent(activity, BigImagePagerActivity.class);
        intent.putStringArrayListExtra(INTENT_IMG_URLS, images);
        intent.putExtra(INTENT_POSITION, position);
        activity.startActivity(intent);
    }

    public static List<View> getIndicatorViews(BigImagePagerActivity activity) {
        return activity.guideViewList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_image_pager);
        ViewPager viewPager = findViewById(R.id.big_image_vp);
        LinearLayout guideGroup = findViewById(R.id.big_image_indicator);
        List<String> urls = getIntent().getStringArrayListExtra(INTENT_IMG_URLS);
        // A missing extra becomes an empty list, so the pager shows no pages and addGuideViews
        // adds no dots.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        int position = getIntent().getIntExtra(INTENT_POSITION, 0);
        viewPager.setAdapter(new ImagePagerAdapter(this, urls));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        viewPager.setCurrentItem(position);
        // The dots are built after setCurrentItem, and their first selection comes from position,
        // not from the pager.
        addGuideViews(guideGroup, position, urls.size());
    }

    /**
     * One picture gets no dots.
     */
    public final void addGuideViews(LinearLayout guideGroup, int position, int count) {
        if (count < 2) {
            return;
        }
        // Converts 8dp to pixels for this screen; at density 2.0 each dot is 16px square with 8px
        // of margin on each side.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            View dot = new View(this);
            dot.setBackgroundResource(R.drawable.selector_pager_indicator);
            // Only the dot at position starts selected; the selector drawable decides how selected
            // and unselected dots look.
            dot.setSelected(i == position);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            guideGroup.addView(dot, params);
            guideViewList.add(dot);
        }
    }

    /**
     * ViewPager creates and removes pages on demand. The page view returned by instantiateItem is
     * also its key object, so isViewFromObject compares by identity.
     */
    public static class ImagePagerAdapter extends PagerAdapter {

        public final BigImagePagerActivity activity;
        public final List<String> data;

        public ImagePagerAdapter(BigImagePagerActivity activity, List<String> data) {
            this.activity = activity;
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_pager_image, container, false);
            PhotoView image = view.findViewById(R.id.big_image_pv);
            ProgressBar loading = view.findViewById(R.id.big_image_pb);
            // Each page inflates a fresh view, so the bar is shown here before every load. It is
            // handed to the Glide request listener together with this adapter.
            loading.setVisibility(View.VISIBLE);
            Glide.with(activity).load(data.get(position)).listener(new ProgressHideListener(this, loading)).into(image);
            // The listener gets the adapter, which holds the activity, rather than the activity
            // itself.
            image.setOnClickListener(new CloseClickListener(this));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes exactly the view that instantiateItem returned as the page's object.
            container.removeView((View) object);
        }
    }
}
