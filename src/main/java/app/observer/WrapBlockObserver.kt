/*
 * Hands every wrapped result straight to the callback without checking status. The caller decides
 * what success or failure means.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Wrap
import app.data.resource.Resource

class WrapBlockObserver(private val block: (Resource<Wrap<Any>>) -> Unit) : Observer<Resource<Wrap<Any>>> {
    override fun onChanged(o: Resource<Wrap<Any>>) {
        block.invoke(o)
    }
}
