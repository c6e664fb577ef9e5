package app.home.recommend

import android.view.View
import app.session.UserManager
import com.solrolor.tfpaliy.ui.fragment.CommunityFragment

class CommunityPublishClick(private val fragment: CommunityFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Passes the host activity, which may be null when detached, to runWhenLoggedIn.
        UserManager.runWhenLoggedIn(fragment.activity) {
        }
    }
}
