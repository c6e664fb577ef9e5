/*
 * Forwards each Resource of Wrap<Any> unchanged to block, with no status check, so the caller
 * handles both success and failure.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Wrap
import app.data.resource.Resource

class WrapResultObserver<T>(private val block: (person: Resource<Wrap<Any>>) -> Unit) :
    Observer<Resource<Wrap<Any>>> {
    override fun onChanged(t: Resource<Wrap<Any>>) {
        block(t)
    }
}
