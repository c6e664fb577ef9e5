/*
 * On click, scrolls the goods detail web view back to its top-left corner.
 */
package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.GoodsDetailActivity

class GoodsDetailScrollToTopListener(private val activity: GoodsDetailActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.web.webView.scrollTo(0, 0)
    }
}
