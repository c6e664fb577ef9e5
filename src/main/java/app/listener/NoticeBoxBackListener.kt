/*
 * Closes the notice box screen when the bound view is clicked.
 */
package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.NoticeBoxActivity

class NoticeBoxBackListener(private val activity: NoticeBoxActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }
}
