/*
 * Finishes the notice list activity when the attached view is clicked.
 */
package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.NoticeListActivity

class NoticeListCloseListener(private val activity: NoticeListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
