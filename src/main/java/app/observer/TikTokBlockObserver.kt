/*
 * Applies a successful TikTok page by advancing the page and replacing the list. It then runs the
 * callback in every case, including failed results.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.TikTok
import com.solrolor.tfpaliy.viewmodel.TikTokVM
import app.data.resource.Resource

class TikTokBlockObserver(private val vm: TikTokVM, private val block: () -> Unit) : Observer<Resource<List<TikTok>>> {
    override fun onChanged(o: Resource<List<TikTok>>) {
        if (o.status.isSuccessful) {
            vm.page++
            vm.tikToks.value = o.data
        }
        block.invoke()
    }
}
