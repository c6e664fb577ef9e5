/*
 * Handles a tap on a post in the community waterfall list. It asks the fragment's view model to
 * load the item by the post's id and waits for the reply. When the reply comes back, it updates
 * that post and this listener's own holder in place instead of re-binding through the adapter.
 */
package app.home.recommend

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.aliyun.svideo.common.utils.ToastUtils
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.fragment.CmtWaterfallAdapter
import app.data.resource.Resource

class CmtLikeClick(
    private val adapter: CmtWaterfallAdapter,
    private val holder: RcycViewHolder
) : RcycViewHolder.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        val cmtPost = adapter.dataList[position] as CmtPost
        // The callback runs under the fragment's view lifecycle owner. If the status is not
        // successful, nothing happens: there is no update and no toast.
        adapter.fragment.viewModel.loadItem(adapter.fragment.viewLifecycleOwner, cmtPost.id) { netResource: Resource<Wrap<Any>> ->
            if (netResource.status.isSuccessful) {
                if (netResource.data != null && netResource.data!!.state == 0) {
                    // toggle the like state and adjust the counter shown on the item
                    cmtPost.type = if (cmtPost.type != 1) 1 else 0
                    // Example: type 0 with postHot 5 becomes type 1 with postHot 6 and shows the
                    // liked icon. A second tap gives type 0, a count of 5 and the plain icon.
                    cmtPost.postHot += if (cmtPost.type == 1) 1 else -1
                    holder.setText(R.id.gift_tv, cmtPost.postHot.toString())
                    (holder.getView(R.id.gift_tv) as TextView).setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            holder.itemView.context, if (cmtPost.type == 1) R.drawable.liked_icon else R.drawable.like_icon
                        ), null, null, null
                    )
                } else {
                    // Any reply whose data is null or whose state is not 0 lands here, and the
                    // toast shows the reply's msg.
                    ToastUtils.show(
                        adapter.fragment.context,
                        if (netResource.data == null) null else netResource.data!!.msg
                    )
                }
            }
        }
    }
}
