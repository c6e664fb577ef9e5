package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.viewmodel.CommunityVM
import app.api.ApiResponse

class CommunityPageObserver<T>(private val vm: CommunityVM, private val block: () -> Unit) :
    Observer<ApiResponse<List<CmtPost>>> {
    override fun onChanged(t: ApiResponse<List<CmtPost>>) {
        t.run {
            if (status.isSuccessful) {
                // Page advances before block runs, so block sees the new page; failures change
                // nothing.
                vm.page++
                block()
                vm.postList.value = data
            }
        }
    }
}
