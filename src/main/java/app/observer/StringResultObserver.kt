/*
 * Hands the string of a successful resource, possibly null, to block. Failures are dropped.
 */
package app.observer

import androidx.lifecycle.Observer
import app.data.resource.Resource

class StringResultObserver(val block: (String?) -> Unit) : Observer<Resource<String>> {
    override fun onChanged(o: Resource<String>?) {
        if (o!!.status.isSuccessful) block.invoke(o.data)
    }
}
