/*
 * Passes every wrapped result to the callback whatever its status. Checking for success and
 * failure is left to the caller.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Wrap
import app.data.resource.Resource

class WrapActionObserver(private val block: (Resource<Wrap<Any>>) -> Unit) : Observer<Resource<Wrap<Any>>> {
    override fun onChanged(o: Resource<Wrap<Any>>) {
        block.invoke(o)
    }
}
