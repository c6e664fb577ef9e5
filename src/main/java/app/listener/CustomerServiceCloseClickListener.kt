/*
 * Closes the customer service screen on any click by finishing its activity.
 */
package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.CustomerServiceActivity

class CustomerServiceCloseClickListener(private val activity: CustomerServiceActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
