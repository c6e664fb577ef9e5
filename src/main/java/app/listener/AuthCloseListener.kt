/*
 * Finishes the given AuthActivity on any click, closing that screen.
 */
package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.AuthActivity

class AuthCloseListener(private val activity: AuthActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
