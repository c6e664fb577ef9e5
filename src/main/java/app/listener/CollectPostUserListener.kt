/*
 * Opens the community page of the clicked post's author, passing the post's uid along with a new,
 * empty Intent.
 */
package app.listener

import android.content.Intent
import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.ui.CollectPostsAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder

class CollectPostUserListener(
    private val r: CollectPostsAdapter,
): RcycViewHolder.ItemClickListener {
    override fun onItemClick(v: View, position: Int) {
        // The item at position must be a CmtPost, or the cast throws.
        val uid = (r.dataList[position] as CmtPost).uid

        Navigator.openSoCommunity(r.activity, Intent(), uid)
    }
}
