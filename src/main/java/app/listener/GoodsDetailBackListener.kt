/*
 * Closes the goods detail screen when the bound view is clicked.
 */
package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.GoodsDetailActivity

class GoodsDetailBackListener(private val activity: GoodsDetailActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }
}
