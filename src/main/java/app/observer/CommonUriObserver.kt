/*
 * On success, sets the view model's uri from the wrapped string before handing that value,
 * possibly null, to the callback. Failures are ignored.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.viewmodel.CommonVM
import app.data.resource.Resource

class CommonUriObserver(private val vm: CommonVM, private val block: (String?) -> Unit) : Observer<Resource<Wrap<String>>> {
    override fun onChanged(o: Resource<Wrap<String>>) {
        if (o.status.isSuccessful) {
            vm.uri.value = o.data?.data
            block.invoke(o.data?.data)
        }
    }
}
