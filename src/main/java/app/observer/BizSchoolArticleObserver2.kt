/*
 * On each successful article load, advances the view model's page counter and replaces its article
 * list with the loaded data; failed results change nothing.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Article
import com.solrolor.tfpaliy.viewmodel.BizSchoolVM
import app.data.resource.Resource

class BizSchoolArticleObserver2(private val vm: BizSchoolVM) : Observer<Resource<List<Article>>> {
    override fun onChanged(o: Resource<List<Article>>) {
        if (o.status.isSuccessful) {
            vm.page++
            vm.articles.value = o.data
        }
    }
}
