/*
 * Abstract fragment base that calls onVisibleToUser when it resumes while its visible hint is
 * true, or when the hint turns true after it has resumed.
 */
package com.solrolor.tfpaliy.util.toolbar;

import androidx.fragment.app.Fragment;

public abstract class ImmersionFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onVisibleToUser();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //判断当前fragment是不是正在显示状态
        if (isVisibleToUser && isResumed()) {
            // Re-entering onResume sends the callback through the same hint check.
            onResume();
        }
    }

    public abstract void onVisibleToUser();
}
