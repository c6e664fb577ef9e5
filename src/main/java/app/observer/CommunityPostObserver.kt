/*
 * Advances the view model's follow page only on success, but passes every result, successful or
 * not, to the callback. The callback must therefore check the status itself.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.viewmodel.CommunityVM
import app.data.resource.Resource

class CommunityPostObserver(private val vm: CommunityVM, private val block: (Resource<Wraps2<CmtPost>>) -> Unit) : Observer<Resource<Wraps2<CmtPost>>> {
    override fun onChanged(o: Resource<Wraps2<CmtPost>>) {
        if (o.status.isSuccessful) {
            vm.followPage++
        }
        block.invoke(o)
    }
}
