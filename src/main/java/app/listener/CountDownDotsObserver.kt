/*
 * Turns each emitted list of time dots into the countdown screen's pages and tabs. On the first
 * emission that has dots, it creates one CountDownBuyFragment per dot, each with a date-and-time
 * argument. It appends them to the activity's fragment list, refreshes the pager and moves it to
 * the page at the shared highlight index. Every emission also hands the dots to the tab adapter.
 */
package app.listener

import android.util.Log
import androidx.lifecycle.Observer
import app.util.DateTimeUtils
import com.base.mvvmcore.ui.BaseFragment
import com.solrolor.tfpaliy.data.entry.TimeDot
import com.solrolor.tfpaliy.data.entry.highlight
import com.solrolor.tfpaliy.ui.CountDownActivity
import com.solrolor.tfpaliy.ui.CountDownAdapter
import com.solrolor.tfpaliy.ui.fragment.CountDownBuyFragment
import com.blankj.utilcode.util.TimeUtils
import java.util.Date

class CountDownDotsObserver<T>(
    private val activity: CountDownActivity,
    private val adapter: CountDownAdapter
) : Observer<List<TimeDot>> {
    override fun onChanged(dots: List<TimeDot>) {
        // Pages are built only while the fragment list is empty. An empty dots list adds nothing,
        // so a later emission still builds them.
        if(activity.fragments.size == 0) {
            val date = Date()
            // Indexes 0 to 6 get yesterday's date, 7 to 13 today's, and 14 onward tomorrow's.
            for(i in dots.indices) {
                // 86400000 ms is one day: the first dots belong to yesterday, the last ones to tomorrow
                val prefix = when {
                    i<7 -> {
                        TimeUtils.date2String(TimeUtils.getDate(date, -1L, 86400000), "yyyy-MM-dd")
                    }
                    i>13 -> {
                        TimeUtils.date2String(TimeUtils.getDate(date, 1L, 86400000), "yyyy-MM-dd")
                    }
                    else -> {
                        DateTimeUtils.currentDate
                    }
                }
                Log.d("lplp", "prefix = $prefix")
                val fragment: BaseFragment = CountDownBuyFragment()
                // ":00" is appended to the dot's time, so a time of 10:00 becomes "<prefix>
                // 10:00:00".
                fragment.putStringArgument("time", "$prefix ${dots[i].time}:00")
                activity.fragments.add(fragment)
            }
            activity.mBinding.cdbVp.also {
                it?.adapter?.notifyDataSetChanged()
                // The pager moves to highlight only after it is told its data changed.
                it.currentItem = highlight
            }
        }
        // Runs on every emission, including ones that leave the pages unchanged.
        adapter.setData(dots)
    }
}
