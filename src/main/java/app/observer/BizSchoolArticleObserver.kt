/*
 * Handles one page of articles. On success it runs block, advances vm.page by one and publishes
 * the list. A failed load leaves the page counter and the list unchanged.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Article
import com.solrolor.tfpaliy.viewmodel.BizSchoolVM
import app.data.resource.Resource

class BizSchoolArticleObserver(val vm: BizSchoolVM,val block:()->Unit) : Observer<Resource<List<Article>>> {
    override fun onChanged(o: Resource<List<Article>>?) {
        if (o!!.status.isSuccessful){
            block.invoke()
            vm.page+=1
            vm.articles.value=o.data
        }
    }
}
