/*
 * Calls block with the paged score wrapper only when the resource succeeded and has data. Failures
 * and successes without data produce no call.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Score
import com.solrolor.tfpaliy.data.entry.Wraps2
import app.data.resource.Resource

class ScoreListObserver(
    val block: (Wraps2<Score>) -> Unit
) : Observer<Resource<Wraps2<Score>>> {
    override fun onChanged(o: Resource<Wraps2<Score>>?) {
        if (o!!.status.isSuccessful) {
            o.apply {
                data?.let {
                    block.invoke(it)
                }
            }
        }
    }
}
