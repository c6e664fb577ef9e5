/*
 * Relays every Wrap<Any> Resource to block as received. Status checks and any state changes are
 * left to the supplied lambda.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Wrap
import app.data.resource.Resource

class WrapResultObserver2<T>(private val block: (person: Resource<Wrap<Any>>) -> Unit) :
    Observer<Resource<Wrap<Any>>> {
    override fun onChanged(t: Resource<Wrap<Any>>) {
        block(t)
    }
}
