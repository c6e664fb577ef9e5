/*
 * On success, stores the wrapped string in the view model's uri and then passes the same value,
 * possibly null, to the callback. Failures call nothing.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.viewmodel.CommonVM
import app.data.resource.Resource

class CommonUriBlockObserver(private val vm: CommonVM, private val block: (String?) -> Unit) : Observer<Resource<Wrap<String>>> {
    override fun onChanged(o: Resource<Wrap<String>>) {
        if (o.status.isSuccessful) {
            vm.uri.value = o.data?.data
            block.invoke(o.data?.data)
        }
    }
}
