/*
 * Acts only on a Resource whose status reports success: it advances CommunityVM.page, runs block,
 * and then publishes the post list to vm.postList.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.viewmodel.CommunityVM
import app.data.resource.Resource

class CommunityPageObserver<T>(private val vm: CommunityVM, private val block: () -> Unit) :
    Observer<Resource<List<CmtPost>>> {
    override fun onChanged(t: Resource<List<CmtPost>>) {
        t.run {
            if (status.isSuccessful) {
                vm.page++
                block()
                vm.postList.value = data
            }
        }
    }
}
