/*
 * Glide target for a preview page that hides the activity's progress bar once an image has loaded,
 * then lets the base class put the drawable into the ImageView.
 */
package app.listener;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrolor.tfpaliy.ui.PreviewPhotoActivity;

public class PreviewImageTarget extends com.bumptech.glide.request.target.DrawableImageViewTarget {

  public final PreviewPhotoActivity.PreviewPagerAdapter pagerAdapter;

  public PreviewImageTarget(
          PreviewPhotoActivity.PreviewPagerAdapter pagerAdapter,
          ImageView photoView) {
    super(photoView);
    this.pagerAdapter = pagerAdapter;
  }

  @Override
  public void onResourceReady(@NonNull Drawable resource,
                              @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
    // INVISIBLE keeps the bar's layout space, so the page does not shift; only a successful load
    // reaches this method, so a failed load leaves the bar as it was.
    PreviewPhotoActivity.getProgressBar(pagerAdapter.activity).setVisibility(View.INVISIBLE);
    super.onResourceReady(resource, transition);
  }
}
