/*
 * Pushes each new category list into the adapter and then stops the swipe-refresh spinner on the
 * Me screen.
 */
package app.home.recommend

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.SchoolCat
import com.solrolor.tfpaliy.ui.fragment.CategoryAdapter
import com.solrolor.tfpaliy.ui.fragment.MeFragment

class CategoryListObserver<T>(
	private val fragment: MeFragment,
	private val adapter: CategoryAdapter
) : Observer<List<SchoolCat>>
{
	override fun onChanged(categories: List<SchoolCat>) {
		adapter.setItems(categories)
		// The spinner is cleared only when data arrives, so it keeps spinning until the next
		// emission.
		fragment.mBinding.meRefresh.isRefreshing = false
	}
}
