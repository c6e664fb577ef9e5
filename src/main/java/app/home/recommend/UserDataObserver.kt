package app.home.recommend

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.UserData
import com.solrolor.tfpaliy.ui.fragment.MeFragment

class UserDataObserver<T>(
	private val fragment: MeFragment
) : Observer<UserData>
{
	/**
	 * The new data itself is unused; every change re-runs bindUserInfo.
	 */
	override fun onChanged(userData: UserData) {
		fragment.bindUserInfo()
	}
}
