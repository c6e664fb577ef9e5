/*
 * Forwards every list-wrapped fans result to the callback unfiltered, whether or not it succeeded.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Fans
import com.solrolor.tfpaliy.data.entry.WrapList
import app.data.resource.Resource

class WrapListFansObserver(private val block: (Resource<WrapList<Fans>>) -> Unit) : Observer<Resource<WrapList<Fans>>> {
    override fun onChanged(o: Resource<WrapList<Fans>>) {
        block.invoke(o)
    }
}
