/*
 * Opens the search screen from the home fragment's activity on click, with no login check.
 */
package app.home.recommend

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.fragment.HomeFragment

class HomeActionClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        Navigator.openSearch(fragment.activity!!)
    }
}
