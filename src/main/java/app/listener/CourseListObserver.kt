/*
 * Appends each non-empty emitted list of articles to the course adapter, adding to the rows
 * already shown.
 */
package app.listener

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Article
import com.solrolor.tfpaliy.ui.CourseListAdapter

class CourseListObserver<T>(
    private val r: CourseListAdapter
): Observer<List<Article>> {
    override fun onChanged(x: List<Article>) {
        if(x.isNotEmpty())
            r.addData(x)
    }
}
