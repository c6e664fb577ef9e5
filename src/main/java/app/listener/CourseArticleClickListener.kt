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
        // The click position indexes the view model's current article list, so that list must
        // match the adapter's rows.
        val article: Article? = adapter.activity.viewModel.articles.value?.get(i)
        var url = "http://h5.shop.example/#/xHCourseDetails?listItem_id=${article?.id}"
        Log.d("sss",url)
        Navigator.openH5Page(adapter.activity, url)
    }
}
