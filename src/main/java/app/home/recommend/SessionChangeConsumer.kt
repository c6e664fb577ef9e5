package app.home.recommend

import com.solrolor.tfpaliy.ui.fragment.MeFragment
import io.reactivex.functions.Consumer

class SessionChangeConsumer(
	private val fragment: MeFragment
) : Consumer<String>
{
	/**
	 * The emitted token is unused; each change redraws the profile, once the view exists.
	 */
	override fun accept(t: String?) {
		if (fragment.view != null) fragment.bindUserInfo()
	}
}
