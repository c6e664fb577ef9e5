/*
 * Raises the view model's topic page by one only on success, then forwards every result to the
 * callback whatever its status. The callback sees the page already advanced.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.CPoster
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.viewmodel.CommunityVM
import app.data.resource.Resource

class CommunityPosterObserver2(private val vm: CommunityVM, private val block: (Resource<Wraps2<CPoster>>) -> Unit) : Observer<Resource<Wraps2<CPoster>>> {
    override fun onChanged(o: Resource<Wraps2<CPoster>>) {
        if (o.status.isSuccessful) {
            vm.topicPage += 1
        }
        block.invoke(o)
    }
}
