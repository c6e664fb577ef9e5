/*
 * Opens the community detail web page for the clicked collected post. The page query is built from
 * the post's id and uid, and the holder only supplies the context.
 */
package app.listener

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.ui.CollectPostsAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder

class CollectPostLinkListener(
    private val r: CollectPostsAdapter,
    private val holder: RcycViewHolder,
): RcycViewHolder.ItemClickListener {
    override fun onItemClick(v: View, position: Int) {
        // The item at position is cast to CmtPost twice; any other item type there makes the cast
        // throw.
        Navigator.openH5PageTitled(
            holder.itemView.context,
           "http://app.shop.example/#/xHCommunityDetails?post_id=" + (r.dataList[position] as CmtPost).id + "&user_id="+(r.dataList[position] as CmtPost).uid
        )
    }
}
