/*
 * On click, asks UserManager to run a block that swaps the login placeholder for the refresh
 * layout.
 */
package app.home.recommend

import android.view.View
import com.solrolor.tfpaliy.ui.fragment.MeViewCreator
import app.session.UserManager

class LoadingClickListener(private val creator: MeViewCreator) : View.OnClickListener
{
	override fun onClick(v: View?) {
		UserManager.runIfLoggedIn(creator.fragment.context) {
			creator.fragment.mBinding.meRefresh.visibility = View.VISIBLE
			// INVISIBLE hides lg but keeps its space in the layout.
			creator.fragment.mBinding.lg.visibility = View.INVISIBLE
		}
	} }
