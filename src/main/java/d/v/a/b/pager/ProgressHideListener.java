/*
 * Glide request listener that hides a loading spinner once an image request ends, whether it fails
 * or succeeds. Both callbacks return false, so Glide still does its default handling: it puts the
 * drawable into the target, or it applies any error drawable.
 */
package d.v.a.b.pager;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solrolor.tfpaliy.ui.pushcommunity.BigImagePagerActivity;

/**
 * 进度隐藏监听
 */
public class ProgressHideListener implements RequestListener<Drawable> {
    public final BigImagePagerActivity.ImagePagerAdapter adapter;
    public final ProgressBar progressBar;

    public ProgressHideListener(BigImagePagerActivity.ImagePagerAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
        progressBar.setVisibility(View.GONE);
        // Returning true here would stop Glide from handing the failure on to the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
        progressBar.setVisibility(View.GONE);
        return false;
    }
}
