package app.listener

import androidx.lifecycle.Observer
import android.widget.TextView
import com.solrolor.tfpaliy.data.entry.Data2d
import com.solrolor.tfpaliy.data.entry.SchoolCat
import com.solrolor.tfpaliy.ui.BizSchoolActivity
import com.solrolor.tfpaliy.ui.CategoryAdapter

/**
 * LiveData observer for the business school screen: each update fills the category adapter, shows
 * the notice title, and makes a click on the notice open that notice's course detail page.
 */
class NoticeObserver<T>(
    val activity: BizSchoolActivity,
    private val adapter: CategoryAdapter,
    private val noticeView: TextView
) : Observer<Data2d<SchoolCat>> {
    override fun onChanged(data2d: Data2d<SchoolCat>) {
        adapter.setData(data2d.category)
        noticeView.text = "${data2d.notice.title}     "
        noticeView.isSelected = true
        noticeView.requestFocus()
        // The focus listener is set after requestFocus, so it does not get the focus change from
        // this call.
        noticeView.onFocusChangeListener = FocusSelectListener
        val id = data2d.notice.id
        // A new click listener is built on every update, so a click always uses the latest notice
        // id.
        noticeView.setOnClickListener(CourseDetailClickListener(this, id))
    }
}
