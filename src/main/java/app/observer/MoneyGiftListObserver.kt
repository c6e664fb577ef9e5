/*
 * Merges each successful gift page whose state is 0 into the view model's gift list, either
 * replacing or extending the stored gifts according to the page number.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Gift
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.viewmodel.MoneyVM
import app.data.resource.Resource

class MoneyGiftListObserver(private val vm: MoneyVM) : Observer<Resource<Wraps2<Gift>>> {
    override fun onChanged(o: Resource<Wraps2<Gift>>) {
        if (o.status.isSuccessful) {
            if (o.data?.state == 0) {
                // For example, page 1 becomes 2 and the list holds only this page. Page 2 becomes
                // 3 and the new gifts are appended after the stored ones.
                vm.page++
                val tmp = ArrayList<Gift>()
                // Page 2 is the first page after the increment, so earlier gifts are dropped
                if (vm.page != 2) {
                    if (vm.gifts.value != null) {
                        tmp.addAll(vm.gifts.value as ArrayList<Gift>)
                    }
                }
                // it.list is added directly, with no null check.
                o.data?.data?.let { tmp.addAll(it.list) }
                vm.gifts.value = tmp
            }
        }
    }
}
