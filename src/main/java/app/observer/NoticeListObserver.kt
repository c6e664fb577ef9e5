/*
 * Calls block with the notice list only when the resource succeeded and carries data. block never
 * receives null, and a failure produces no call.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Notice
import app.data.resource.Resource

class NoticeListObserver(
    val block: (List<Notice>) -> Unit
) : Observer<Resource<List<Notice>>> {
    override fun onChanged(o: Resource<List<Notice>>?) {
        if (o!!.status.isSuccessful) {
            o.apply {
                data?.let {
                    block.invoke(it)
                }
            }
        }
    }
}
