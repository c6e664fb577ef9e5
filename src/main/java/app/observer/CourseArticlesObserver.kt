package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Article
import com.solrolor.tfpaliy.viewmodel.CourseVM
import app.api.ApiResponse

class CourseArticlesObserver(private val vm: CourseVM) : Observer<ApiResponse<List<Article>?>> {
    override fun onChanged(t: ApiResponse<List<Article>?>) {
        t.run {
            if (status.isSuccessful) {
                // Advances only on success; a null data still sets articles to null.
                vm.page++
                vm.articles.value = data
            }
        }
    }

}
