package app.home.recommend

import com.solrolor.tfpaliy.ui.fragment.MeFragment
import io.reactivex.functions.Consumer

class SessionChangeConsumer(
	private val fragment: MeFragment
) : Consumer<String>
{
	/**
	 * Each change redraws the profile, once the view exists, and loads the user and earnings as
	 * the view's start does (signed out, that clears the session).
	 */
	override fun accept(t: String?) {
		if (fragment.view != null) {
			fragment.bindUserInfo()
			fragment.meVM.checkLogin(fragment.viewLifecycleOwner)
		}
	}
}
