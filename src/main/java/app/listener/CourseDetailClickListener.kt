/*
 * Click handler that opens the H5 course detail page in the observer's activity, passing the
 * stored id as the noticeItem_id query parameter.
 */
package app.listener

import android.view.View
import app.auth.Navigator

class CourseDetailClickListener(
    private val observer: NoticeObserver<*>,
    private val id: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        Navigator.openH5Page(
            observer.activity,
            "http://app.mall.example/#/xHCourseDetails?noticeItem_id=$id"
        )
    }

}
