/*
 * Closes the photo preview on click and returns the page that was showing to the caller, as the
 * ViewPager's current item under the extra "sIndex", with RESULT_OK.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solrolor.tfpaliy.ui.PreviewPhotoActivity;

public class PreviewDoneClickListener implements View.OnClickListener {

  public final PreviewPhotoActivity.PreviewPagerAdapter pagerAdapter;

  public PreviewDoneClickListener(PreviewPhotoActivity.PreviewPagerAdapter pagerAdapter) {
    this.pagerAdapter = pagerAdapter;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent();

    intent.putExtra("sIndex", PreviewPhotoActivity.getViewPager(pagerAdapter.activity)
            .getCurrentItem());
    // The result must be set before finish() so that it reaches the launching activity.
    pagerAdapter.activity.setResult(
            Activity.RESULT_OK,
            intent
    );
    pagerAdapter.activity.finish();
  }
}
