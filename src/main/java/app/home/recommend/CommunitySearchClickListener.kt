package app.home.recommend

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.fragment.CommunityFragment

class CommunitySearchClickListener(private val fragment: CommunityFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Search opens without a login check, as from the home tab.
        Navigator.openSearch(fragment.activity!!)
    }
}
