/*
 * Observes a Resource holding a page of CmtPost comments for CommunityVM. On success it advances
 * vm.hotPage, hands pageCount to block, and then publishes the list to vm.commentList.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.data.entry.Data
import com.solrolor.tfpaliy.viewmodel.CommunityVM
import app.data.resource.Resource

class CommunityCmtObserver<T>(private val vm: CommunityVM, private val block: (pageCount: Int) -> Unit) :
    Observer<Resource<Data<CmtPost>>> {
    override fun onChanged(t: Resource<Data<CmtPost>>) {
        t.run {
            if (status.isSuccessful) {
                // The counter moves even when data is null, so an empty successful response still
                // advances the page.
                vm.hotPage++
                data?.run {
                    block(pageCount)
                    vm.commentList.value = list
                }
            }
        }
    }
}
