/*
 * Passes each successful user resource whole to block, leaving state and msg to the caller.
 * Unsuccessful resources are dropped.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.Wrap
import app.data.resource.Resource

class UserResultObserver(
    val block: (Resource<Wrap<User>>) -> Unit
) : Observer<Resource<Wrap<User>>> {
    override fun onChanged(o: Resource<Wrap<User>>?) {
        if (o!!.status.isSuccessful) {
            block.invoke(o)
        }
    }
}
