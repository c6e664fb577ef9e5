/*
 * LiveData observer for the time dots. It fills the dot adapter, then starts a countdown to the
 * first dot described as "提前抢". CountdownCallback writes the remaining time into the fragment and
 * refreshes the dots when the countdown ends.
 */
package app.home.recommend;

import androidx.lifecycle.Observer;

import com.solrolor.tfpaliy.data.entry.TimeDot;
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter;
import com.solrolor.tfpaliy.ui.fragment.TabInnerRecommendFragment;

import com.blankj.utilcode.util.TimeUtils;
import app.util.CountDownHelper;
import app.util.DateTimeUtils;

import java.util.List;

/**
 * 时间点更新
 */
public class TimeDotObserver implements Observer<List<TimeDot>> {

    /**
     * Read by CountdownCallback to reach the fragment's text views and view model.
     */
    public final TabInnerRecommendFragment fragment;
    public final RcycCmmAdapter adapter;

    public TimeDotObserver(TabInnerRecommendFragment fragment, RcycCmmAdapter adapter){
        this.fragment = fragment;
        this.adapter = adapter;
    }
    @Override
    public void onChanged(List<TimeDot> timeDots) {
        // The adapter is updated before the countdown is scheduled.
        adapter.setData(timeDots);

        // 创建倒计时辅助类
        CountDownHelper timer = new CountDownHelper();
        // A new CountDownHelper is created for each emission. If no dot matches, it is never
        // scheduled.
        for (TimeDot t : timeDots) {
            if ("提前抢".equals(t.getDesc())) {
                // Appends ":00" to the dot's time on today's date. For example, time "20:00"
                // becomes "<today> 20:00:00" before parsing.
                String dateStr = DateTimeUtils.getCurrentDate()+" "+t.getTime() + ":00";
                long endTime = TimeUtils.string2Millis(dateStr); // 计算目标时间的毫秒数
                long millis = endTime - TimeUtils.getNowMills(); // 计算距离目标时间的毫秒差

                // A target time that has passed means the dot is for tomorrow. Example: now 21:00
                // and target 20:00 gives -3,600,000 ms, and adding 86,400,000 gives 82,800,000 ms,
                // which is 23 hours.
                if (millis < 0) {
                    // 目标时间已过则加24小时
                    millis+=(1000 * 60 * 60 * 24);
                }
                // The callback gets the same timer so it can stop it in onFinish.
                timer.schedule(TimeUtils.getNowMills(), millis,
                        new CountdownCallback(this, timer));
                // Only the first matching dot is counted down to.
                break;
            }
        }
    }
}
