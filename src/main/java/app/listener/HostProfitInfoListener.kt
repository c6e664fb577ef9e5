/*
 * Click handler that opens the gift profit screen with the host profit activity's current
 * giftRemain value.
 */
package app.listener

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.HostProfitActivity

class HostProfitInfoListener(private val activity: HostProfitActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        Navigator.openGiftProfit(activity, activity.giftRemain)
    }
}
