/*
 * On click, opens the main screen from the goods detail page without finishing the detail
 * activity.
 */
package app.listener

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.GoodsDetailActivity

class GoodsDetailOpenListener(private val activity: GoodsDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Navigator.openMain(activity)
    }
}
