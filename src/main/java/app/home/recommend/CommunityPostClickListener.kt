/*
 * Opens a titled H5 detail page for the clicked community post, building the query from that
 * post's id and uid.
 */
package app.home.recommend

import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.fragment.CmtWaterfallAdapter

class CommunityPostClickListener(private val adapter: CmtWaterfallAdapter, private val holder: RcycViewHolder) :
        RcycViewHolder.ItemClickListener {
  override fun onItemClick(view: View, i: Int) {
    // dataList is read as List<CmtPost>, so i must be a valid index and the item must be a
    // CmtPost.
    Navigator.openH5PageTitled(holder.itemView.context, "http://app.mall.example/#/xHCommunityDetails?post_id=${(adapter.dataList as List<CmtPost>)[i].id}&user_id=${(adapter.dataList as List<CmtPost>)[i].uid}")
  }
}
