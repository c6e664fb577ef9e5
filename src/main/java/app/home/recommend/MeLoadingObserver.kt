/*
 * On each emitted string, whose value is ignored, subscribes to login state. The refresh control
 * is shown only while logged in, and the user info is rebound.
 */
package app.home.recommend

import android.view.View
import app.session.UserManager
import com.solrolor.tfpaliy.ui.fragment.MeFragment
import io.reactivex.functions.Consumer

class MeLoadingObserver<T>(private val fragment: MeFragment) : Consumer<String> {
    override fun accept(t: String) {
        UserManager.observeLoginState {
            if (it) {
                fragment.mBinding.meRefresh.visibility = View.VISIBLE
            } else {
                fragment.mBinding.meRefresh.visibility = View.INVISIBLE
            }
        }
        fragment.bindUserInfo()

    }
}
