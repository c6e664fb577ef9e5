/*
 * Routes a click to one of two access screens, chosen by the activity's page title.
 */
package app.listener

import android.content.Intent
import android.view.View
import com.solrolor.tfpaliy.ui.MobAccessActivity
import app.auth.Navigator

class MobAccessSubmitClickListener(
    private val activity: MobAccessActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        //注册类型界面直接跳注册
        if("注册" == activity.getPageTitle()){
            Navigator.openAccessWithShareCode(activity,"")
        }else{
            // Every other title opens openAccess with a fresh Intent.
            Navigator.openAccess(activity, Intent())
        }
    }
}
