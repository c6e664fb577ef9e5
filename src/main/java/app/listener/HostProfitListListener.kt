/*
 * Click handler that opens the profit record screen with the activity's current remain value and
 * the fixed argument 4.
 */
package app.listener

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.HostProfitActivity

class HostProfitListListener(private val activity: HostProfitActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        Navigator.openProfitRecord(activity, activity.remain, 4)
    }
}
