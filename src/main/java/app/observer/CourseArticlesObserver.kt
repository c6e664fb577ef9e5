/*
 * For a successful Resource of articles, advances CourseVM.page and publishes data, which may be
 * null, to vm.articles. Unsuccessful results leave both untouched.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Article
import com.solrolor.tfpaliy.viewmodel.CourseVM
import app.data.resource.Resource

class CourseArticlesObserver(private val vm: CourseVM) : Observer<Resource<List<Article>?>> {
    override fun onChanged(t: Resource<List<Article>?>) {
        t.run {
            if (status.isSuccessful) {
                vm.page++
                vm.articles.value = data
            }
        }
    }

}
