/*
 * Category list item click handler that starts CourseListActivity and passes the clicked
 * category's id as the course_id extra.
 */
package app.listener

import android.content.Intent
import android.view.View
import com.solrolor.tfpaliy.ui.CategoryAdapter
import com.solrolor.tfpaliy.ui.CourseListActivity
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder

class CourseItemClickListener(
    private val adapter: CategoryAdapter,
    private val holder: RcycViewHolder,
) : RcycViewHolder.ItemClickListener {
    override fun onItemClick(v: View, position: Int) {
        val intent = Intent(adapter.activity, CourseListActivity::class.java)
        // The id comes from the school view model by list position, not from the holder; if the
        // loaded value or its category list is null, a null extra is sent.
        val id = adapter.activity.schoolVM.categories.value?.category?.get(position)?.id
        intent.putExtra("course_id", id)
        adapter.activity.startActivity(intent)
    }
}
