/*
 * Shows a list of image URLs as swipeable pages. onCreate reads the list and start index from the
 * intent, builds the pager adapter, and hands that adapter to the done button's listener. Each
 * page is a PhotoView made on demand and filled by Glide through PreviewImageTarget, which
 * receives the adapter and can reach the activity through its activity field.
 */
package com.solrolor.tfpaliy.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.ui.photoview.PhotoView;

import app.listener.PreviewDoneClickListener;
import app.listener.PreviewImageTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo preview (Navigator.openPhotoPreview): the pictures of the intent's "amUrls" in a pager,
 * starting at "amIndex". "完成" returns the page shown under "sIndex". The spinner hides once a
 * picture has loaded.
 */
public class PreviewPhotoActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public ProgressBar progressBar;

    /**
     * Static accessors let code that holds only the activity, such as through the adapter's
     * activity field, reach its views.
     */
    public static ViewPager getViewPager(PreviewPhotoActivity activity) {
        return activity.viewPager;
    }

    public static ProgressBar getProgressBar(PreviewPhotoActivity activity) {
        return activity.progressBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preview_pic_activity);
        // Must come after setContentView, or both lookups return null.
        viewPager = findViewById(R.id.preview_vp);
        progressBar = findViewById(R.id.preview_pb);
        List<String> urls = getIntent().getStringArrayListExtra("amUrls");
        // A missing extra becomes an empty list, giving a pager with zero pages instead of a
        // NullPointerException in getCount.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        PreviewPagerAdapter adapter = new PreviewPagerAdapter(this, urls);
        viewPager.setAdapter(adapter);
        // ViewPager clamps the index to the page range, so 5 with three URLs shows page 2.
        viewPager.setCurrentItem(getIntent().getIntExtra("amIndex", 0));
        findViewById(R.id.preview_done).setOnClickListener(new PreviewDoneClickListener(adapter));
    }

    public static class PreviewPagerAdapter extends PagerAdapter {

        public final PreviewPhotoActivity activity;
        public final List<String> urls;

        public PreviewPagerAdapter(PreviewPhotoActivity activity, List<String> urls) {
            this.activity = activity;
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so identity decides the match.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(activity);
            // Added before loading starts, so the page takes its place in the pager while the
            // image arrives.
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Glide ties the request to the activity's lifecycle.
            Glide.with(activity).load(urls.get(position)).into(new PreviewImageTarget(this, photoView));
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // object is the PhotoView returned by instantiateItem; removing it keeps pages outside
            // the kept range from piling up.
            container.removeView((View) object);
        }
    }
}
