package d.v.a.b.pager;

import android.view.View;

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
        // Finish first, then override the transition, so the given animations apply to this
        // activity's exit.
        adapter.activity.finish();
        //进入与退出动画资源
        adapter.activity.overridePendingTransition(2130771980, 2130771981);
    }
}
