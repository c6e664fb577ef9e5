/*
 * Passes every resource to block, successful or not. The !! makes a null resource throw before
 * block runs.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Wrap
import app.data.resource.Resource

class GenericResultObserver(val block: (Resource<Wrap<Any>>) -> Unit) : Observer<Resource<Wrap<Any>>> {
    override fun onChanged(o: Resource<Wrap<Any>>?) {
        block.invoke(o!!)
    }

}
