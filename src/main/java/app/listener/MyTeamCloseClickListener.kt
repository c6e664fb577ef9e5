/*
 * Closes the team screen on any click by finishing the activity.
 */
package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.MyTeamActivity

class MyTeamCloseClickListener(private val activity: MyTeamActivity) :View.OnClickListener{
    override fun onClick(v: View?) {
        activity.finish()
    }
}
