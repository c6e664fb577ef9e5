package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.NoticeBoxActivity
import app.auth.Navigator

class NoticeBoxOpenListener(private val activity: NoticeBoxActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // Opens the notice list with isMe false.
        Navigator.openNoticeList(activity, isMe = false)
    }
}
