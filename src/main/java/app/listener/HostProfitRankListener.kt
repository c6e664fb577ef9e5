/*
 * Click handler that makes the same profit record call as HostProfitListListener, but with the
 * fixed argument 3.
 */
package app.listener

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.HostProfitActivity

class HostProfitRankListener(private val activity: HostProfitActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        Navigator.openProfitRecord(activity, activity.remain, 3)
    }
}
