/*
 * On click, scrolls the gift detail web view back to its top-left corner.
 */
package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.GiftDetailActivity

class GiftDetailScrollTopListener(private val activity: GiftDetailActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.web.webView.scrollTo(0, 0)
    }
}
