/*
 * A single shared instance that accepts and discards every wrapped result.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Wrap
import app.data.resource.Resource

object EmptyWrapObserver : Observer<Resource<Wrap<Any>>> {
    override fun onChanged(o: Resource<Wrap<Any>>) {}
}
