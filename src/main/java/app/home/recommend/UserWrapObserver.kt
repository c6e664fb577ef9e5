package app.home.recommend

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.ui.fragment.MeFragment

class UserWrapObserver<T>(
	private val fragment: MeFragment
) : Observer<Wrap<User>>
{
	/**
	 * The wrapped user is unused; every change just calls bindUserInfo.
	 */
	override fun onChanged(userData: Wrap<User>) {
		fragment.bindUserInfo()
	}
}
