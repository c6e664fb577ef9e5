/*
 * Click handler that finishes the pager adapter's activity and replaces its exit transition with
 * fade-in and slide-out animations.
 */
package d.v.a.b.pager;

import android.view.View;

import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.ui.pushcommunity.BigImagePagerActivity;

/**
 * 关闭点击监听
 */
public class CloseClickListener implements View.OnClickListener {
    public final BigImagePagerActivity.ImagePagerAdapter adapter;

    public CloseClickListener(BigImagePagerActivity.ImagePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The transition override comes after finish so that it applies to this exit.
        adapter.activity.finish();
        //进入与退出动画资源
        adapter.activity.overridePendingTransition(R.anim.fade_in, R.anim.slide_out);
    }
}
