/*
 * Copies the figures of each new UserData into the eight earnings text views of the Me screen.
 */
package app.home.recommend

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.UserData
import com.solrolor.tfpaliy.ui.fragment.MeFragment

class EarningsObserver<T>(private val fragment: MeFragment) : Observer<UserData>
{
	override fun onChanged(userData: UserData) {
		fragment.mBinding.run {
			// Each value is shown through toString() alone, with no number formatting or currency
			// symbol.
			countEarningsTv.text = userData.total.toString()
			balanceTv.text = userData.balance.toString()
			pendingEarningsTv.text = userData.estimate.toString()
			shopCoinTv.text = userData.coins.toString()
			earningsNumTv.text = userData.totalEstimate.toString()
			todayEarningsTv.text = userData.todayEstimate.toString()
			monthEarningsTv.text = userData.MonthEstimate.toString()
			lastMonthEarningsTv.text = userData.LastMonthAccount.toString()
		}
	}
}
