/*
 * Feeds paged goods into HomeOtrVM.list. On success it advances vm.page and either replaces the
 * list or appends the new page. It then always runs block.
 */
package app.observer

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.viewmodel.HomeOtrVM
import app.data.resource.Resource

class HomeGoodsObserver(private val vm: HomeOtrVM, private val isReplace: Boolean, private val block: () -> Unit) :
    Observer<Resource<List<GoodsVo>?>> {
    override fun onChanged(t: Resource<List<GoodsVo>?>) {
        t.run {
            if (status.isSuccessful) {
                vm.page++
                if(isReplace)
                    vm.list.value = data
                else{
                    // Appending builds a new list, old items first. For example, 10 held plus 10
                    // received gives 20.
                    val list = arrayListOf<GoodsVo>()
                    // The current value is cast to ArrayList, so it must be one. A null value is
                    // skipped.
                    vm.list.value?.run { list.addAll(this as ArrayList<GoodsVo>) }
                    data?.run { list.addAll(this) }
                    vm.list.value = list
                }
            }
            // Runs on failure too.
            block()
        }
    }
}
