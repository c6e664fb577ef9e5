/*
 * Click handler that calls Navigator.openTaoProfit from the host profit activity, passing a new
 * empty Intent.
 */
package app.listener

import android.content.Intent
import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.HostProfitActivity

class HostProfitOpenListener(private val activity: HostProfitActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        Navigator.openTaoProfit(activity, Intent())
    }
}
