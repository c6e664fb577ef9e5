package app.listener

import d.v.a.b.pager.adapter.ImageSelectAdapter
import com.solrolor.tfpaliy.ui.PostActivity

/**
 * Add-click callback for the image grid that opens the post activity's image selector, ignoring
 * the image value passed in.
 */
class PostRefreshCallback(private val activity: PostActivity) : ImageSelectAdapter.AddClickCallback {
    override fun onAddClick(image: Int) {
        activity.startImageSelector()
    }
}
