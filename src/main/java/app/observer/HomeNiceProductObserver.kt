/*
 * Writes the NiceProduct list of a successful Resource into HomeRcdVM.niceProducts and overwrites
 * the old value, even with null. A Resource that reports no success changes nothing.
 */
package app.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.NiceProduct
import com.solrolor.tfpaliy.viewmodel.HomeRcdVM
import app.data.resource.Resource

class HomeNiceProductObserver(private val vm: HomeRcdVM, private val owner: LifecycleOwner) : Observer<Resource<List<NiceProduct>?>> {
    override fun onChanged(t: Resource<List<NiceProduct>?>) {
        t.run {
            if (status.isSuccessful) {
                vm.niceProducts.value = data
            }
        }
    }
}
