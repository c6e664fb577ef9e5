/*
 * On click, it calls UserManager.runIfLoggedIn with the host fragment's context and an empty
 * action.
 */
package app.home.recommend

import android.view.View
import androidx.fragment.app.Fragment
import app.session.UserManager

class LoginClickListener(private val host: Fragment) : View.OnClickListener {
  override fun onClick(view: View) {
    UserManager.runIfLoggedIn(host.context){

    }
  }
}
