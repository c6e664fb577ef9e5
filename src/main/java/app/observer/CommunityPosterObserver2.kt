package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.CPoster
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.viewmodel.CommunityVM
import app.common.base.net.ApiResponse

class CommunityPosterObserver2(private val vm: CommunityVM, private val block: (ApiResponse<Wraps2<CPoster>>) -> Unit) : Observer<ApiResponse<Wraps2<CPoster>>> {
    override fun onChanged(o: ApiResponse<Wraps2<CPoster>>) {
        if (o.status.isSuccessful) {
            vm.topicPage += 1
        }
        // block always runs, and on success topicPage is already one higher when it does.
        block.invoke(o)
    }
}
