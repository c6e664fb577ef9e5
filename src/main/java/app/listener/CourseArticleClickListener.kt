/*
 * Item click handler for the course list that looks up the Article at the clicked position. It
 * then opens the course details H5 page through Navigator, putting the article's id into the
 * listItem_id query parameter. The URL is also logged at debug level before the page opens.
 */
package app.listener

import android.util.Log
import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.data.entry.Article
import com.solrolor.tfpaliy.ui.CourseListAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder

class CourseArticleClickListener(
    private val adapter: CourseListAdapter,
    val holder: RcycViewHolder
) : RcycViewHolder.ItemClickListener {
    override fun onItemClick(view: View, i: Int) {
        // The click position indexes the adapter's rows, which hold every page loaded so far.
        val article: Article? = adapter.dataList[i]
        var url = "http://h5.shop.example/#/xHCourseDetails?listItem_id=${article?.id}"
        Log.d("sss",url)
        Navigator.openH5Page(adapter.activity, url)
    }
}
