/*
 * Turns a sort button change into a new search. It reuses the fragment's current searchKey and
 * sortType, and builds the sort string from the checked id and direction.
 */
package app.home.recommend

import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.ui.fragment.SearchGoodsFragment
import com.solrolor.tfpaliy.widget.view.filter.SoftRadioGroup

class SearchSortListener(private val fragment: SearchGoodsFragment) :SoftRadioGroup.OnCheckedChangeListener{
    override fun onCheckedChanged(group: SoftRadioGroup?, checkedId: Int, isDown: Boolean) {
        // isDown picks the _asc suffix and otherwise _des. A field name is prefixed per id, so
        // sort_sales with isDown sends price_asc.
        var sort = if (isDown) "_asc" else "_des"
        // An id outside these four starts no search.
        when (checkedId) {
            // No field prefix here: only the bare suffix, _asc or _des, is sent.
            R.id.sort_none -> {
                fragment.viewModel.search(
                    fragment.viewLifecycleOwner,
                    fragment.searchKey,
                    sort,
                    fragment.sortType
                )
            }
            R.id.sort_volume -> {
                fragment.viewModel.search(
                    fragment.viewLifecycleOwner,
                    fragment.searchKey,
                    "tk_total_sales$sort",
                    fragment.sortType
                )
            }
            // This id sends price, while sort_volume sends tk_total_sales and sort_amount sends
            // total_sales.
            R.id.sort_sales -> {
                fragment.viewModel.search(
                    fragment.viewLifecycleOwner,
                    fragment.searchKey,
                    "price$sort",
                    fragment.sortType
                )
            }
            R.id.sort_amount -> {
                fragment.viewModel.search(
                    fragment.viewLifecycleOwner,
                    fragment.searchKey,
                    "total_sales$sort",
                    fragment.sortType
                )
            }
        }
    }
}
