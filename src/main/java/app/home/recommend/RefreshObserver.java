package app.home.recommend;

import androidx.lifecycle.Observer;

import com.solrolor.tfpaliy.ui.fragment.TabInnerRecommendFragment;

/**
 * Any emitted value, including null, triggers a refresh of the time slots. The value itself is ignored.
 */
public class RefreshObserver implements Observer<Integer> {

    public final TabInnerRecommendFragment fragment;

    public RefreshObserver(TabInnerRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer integer) {
        TabInnerRecommendFragment.getViewModel(fragment).fillTimes();
    }
}
