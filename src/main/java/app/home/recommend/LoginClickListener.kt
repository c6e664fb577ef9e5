package app.home.recommend

import android.view.View
import app.session.UserManager

class LoginClickListener(private val binder: UnLoginBinder) : View.OnClickListener {
  override fun onClick(view: View) {
    // The click is routed through UserManager.runIfLoggedIn with the host view's context.
    UserManager.runIfLoggedIn(binder.host.context){

    }
  }
}
