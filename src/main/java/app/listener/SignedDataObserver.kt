package app.listener

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Sign2d
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.ui.SignedActivity
import com.solrolor.tfpaliy.ui.SignedAdapter

class SignedDataObserver(private val activity: SignedActivity,
                         private val adapter: SignedAdapter) : Observer<Wrap<Sign2d>> {
    /**
     * Updates without a wrapper or payload are ignored. The two counters are read from
     * viewModel.signCode, not from this value, and only the list comes from it.
     */
    override fun onChanged(value: Wrap<Sign2d>?) {
        if (value == null)
            return
        val data = value.data ?: return
        activity.mBinding.countDaysTv.text = activity.viewModel.signCode.value?.data?.signCount.toString()
        activity.mBinding.goalsMount.text = activity.viewModel.signCode.value?.data?.score.toString()
        adapter.setData(data.list)
    }

}
