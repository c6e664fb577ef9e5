/*
 * Tracks CommunityVM.videoPage for CPoster results. A successful Resource advances the counter,
 * and every Resource, failed or not, is passed to block.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.CPoster
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.viewmodel.CommunityVM
import app.data.resource.Resource

class CommunityPosterObserver<T>(
    private val vm: CommunityVM,
    private val block: (data: Resource<Wraps2<CPoster>>) -> Unit
) :
    Observer<Resource<Wraps2<CPoster>>> {
    override fun onChanged(t: Resource<Wraps2<CPoster>>) {
        t.run {
            if (status.isSuccessful) {
                vm.videoPage++
            }
            // This call sits outside the success check, so the caller also receives failures.
            block(t)
        }
    }
}
