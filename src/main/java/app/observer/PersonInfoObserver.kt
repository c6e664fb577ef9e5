/*
 * Passes every PersonInfo Resource straight to block, whatever its status, and leaves all handling
 * to the caller.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.PersonInfo
import app.data.resource.Resource

class PersonInfoObserver<T>(private val block: (person: Resource<PersonInfo>) -> Unit) :Observer<Resource<PersonInfo>>{
    override fun onChanged(t: Resource<PersonInfo>) {
        block(t)
    }
}
