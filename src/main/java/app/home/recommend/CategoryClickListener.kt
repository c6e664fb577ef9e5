/*
 * Opens the course list screen for the tapped category row and passes that category's id along.
 */
package app.home.recommend

import android.content.Intent
import android.view.View
import com.solrolor.tfpaliy.ui.CourseListActivity
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.fragment.CategoryAdapter

class CategoryClickListener(
	private val adapter: CategoryAdapter,
	private val holder: RcycViewHolder
) : RcycViewHolder.ItemClickListener {
	override fun onItemClick(v: View, position: Int) {
		val intent = Intent(adapter
				.fragment.activity, CourseListActivity::class.java)
		// The id comes from the view model's current list rather than the adapter, so position 2
		// sends categories[2].id, and a null list sends a null extra.
		intent.putExtra("course_id", adapter
				.fragment.meVM
				.categories
				.value?.get(position)?.id)
		adapter.fragment.startActivity(intent)
	}
}
