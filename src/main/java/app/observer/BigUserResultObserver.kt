/*
 * Filters a big-user response by status and hands block the whole successful resource, not just
 * its data. Unsuccessful resources are dropped silently.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.BigUser
import com.solrolor.tfpaliy.data.entry.Wrap
import app.data.resource.Resource

class BigUserResultObserver(
    val block: (Resource<Wrap<BigUser>>) -> Unit
) : Observer<Resource<Wrap<BigUser>>> {
    override fun onChanged(o: Resource<Wrap<BigUser>>?) {
        if (o!!.status.isSuccessful) {
            block.invoke(o)
        }
    }
}
