/*
 * Click listener for the "more" button that opens the goods list screen with id 3786, when the
 * fragment is still attached to an activity.
 */
package app.home.recommend;

import android.content.Intent;
import android.view.View;

import app.auth.Navigator;

/**
 * 更多 点击监听器
 */
public class MoreClickListener implements View.OnClickListener {
    public final RecommendFlowAdapter adapter;

    public MoreClickListener(RecommendFlowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // getActivity() is null once the fragment is detached; in that case the click does
        // nothing.
        if (adapter.fragment.getActivity() != null)
            Navigator.INSTANCE.openGoodsList(adapter.fragment.getActivity(), new Intent(), 3786L);
    }
}
