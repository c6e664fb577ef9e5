/*
 * Drives the flash-sale countdown display: each tick writes zero-padded hours, minutes and seconds
 * into the fragment's text views. When the timer finishes, it stops the timer and asks the
 * fragment's view model to refill the time dots.
 */
package app.home.recommend;

import com.solrolor.tfpaliy.ui.fragment.TabInnerRecommendFragment;

import app.util.CountDownHelper;

/**
 * 倒计时回调
 */
public class CountdownCallback implements CountDownHelper.TickListener {
    /**
     * Gives access to the fragment, whose hour, minute and second views are updated on each tick.
     */
    public final TimeDotObserver observer;
    /**
     * The same CountDownHelper this callback was scheduled on, kept so onFinish can stop it.
     */
    public final CountDownHelper timer;
    public CountdownCallback(TimeDotObserver observer, CountDownHelper timer){
        this.observer = observer;
        this.timer = timer;
    }

    @Override
    public void onTick(int days, int hours, int minutes, int seconds) {
        // Each view is null-checked because the fragment may not have bound it yet. The days
        // argument is never shown. Padding example: hours 7 gives "07", while 12 stays "12".
        if (observer.fragment.textHour != null) {
            observer.fragment.textHour.setText((hours<10 ? "0" : "")+hours);
        }
        if (observer.fragment.textMinute != null) {
            observer.fragment.textMinute.setText((minutes<10 ? "0" : "")+minutes);
        }
        if (observer.fragment.textSecond != null) {
            observer.fragment.textSecond.setText((seconds<10 ? "0" : "")+seconds);
        }
    }

    @Override
    public void onFinish() {
        // The timer is stopped before fillTimes, which presumably leads to a new
        // TimeDotObserver.onChanged and a new timer.
        timer.onDestroy();
        TabInnerRecommendFragment.getViewModel(observer.fragment).fillTimes();
    }
}
