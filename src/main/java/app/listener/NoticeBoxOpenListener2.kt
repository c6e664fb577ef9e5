/*
 * On click, opens the notice list from the notice box screen, passing true to
 * Navigator.openNoticeList.
 */
package app.listener

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.NoticeBoxActivity

class NoticeBoxOpenListener2(private val activity: NoticeBoxActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Navigator.openNoticeList(activity, true)
    }
}
