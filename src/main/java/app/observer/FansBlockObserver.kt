/*
 * Forwards a fans result to the callback only when its status is successful. Failed results never
 * reach the callback.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Fans
import com.solrolor.tfpaliy.data.entry.Wraps2
import app.data.resource.Resource

class FansBlockObserver(private val block: (Resource<Wraps2<Fans>>) -> Unit) : Observer<Resource<Wraps2<Fans>>> {
    override fun onChanged(o: Resource<Wraps2<Fans>>) {
        if (o.status.isSuccessful) block.invoke(o)
    }
}
