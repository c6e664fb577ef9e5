/*
 * Runs the no-argument callback only when a wrapped result succeeds. The payload is ignored and
 * failures are dropped.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Wrap
import app.data.resource.Resource

class EmptyActionObserver(private val block: () -> Unit) : Observer<Resource<Wrap<Any>>> {
    override fun onChanged(o: Resource<Wrap<Any>>) {
        if (o.status.isSuccessful) {
            block.invoke()
        }
    }
}
