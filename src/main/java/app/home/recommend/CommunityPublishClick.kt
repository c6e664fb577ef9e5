package app.home.recommend

import android.content.Intent
import android.view.View
import app.auth.Navigator
import app.session.UserManager
import com.solrolor.tfpaliy.ui.fragment.CommunityFragment

class CommunityPublishClick(private val fragment: CommunityFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Passes the host activity, which may be null when detached, to runIfLoggedIn.
        UserManager.runIfLoggedIn(fragment.activity) {
            fragment.activity?.let { Navigator.openWithStoragePermission(it, Intent()) }
        }
    }
}
