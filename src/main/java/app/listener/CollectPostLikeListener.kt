package app.listener

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.ui.CollectPostsAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import app.toast.ToastUtils2
import app.data.resource.Resource
import com.solrolor.tfpaliy.data.entry.Wrap

class CollectPostLikeListener(
    private val r: CollectPostsAdapter,
    private val holder: RcycViewHolder
): RcycViewHolder.ItemClickListener {
    /**
     * Likes or unlikes through the view model. The row updates only when the request succeeds and
     * the body state is 0.
     */
    override fun onItemClick(v: View, position: Int) {
        val post: CmtPost = r.dataList[position] as CmtPost
        r.activity.viewModel.loadItem(r.activity, post.id) { data: Resource<Wrap<Any>> ->
            if (data.status.isSuccessful) {
                val body = data.data
                if (body != null && body.state == 0) {
                    // type toggles: 1 becomes 0, and any other value becomes 1. The icon below
                    // follows the new value, with icon_like for 1.
                    post.type =
                        if (post.type != 1) 1 else 0
                    post.postHot += if (post.type == 1) 1 else -1
                    holder.setText(
                        R.id.like_number,
                        post.postHot.toString()
                    )
                    val likeBt = holder.getView(R.id.like_number) as TextView
                    val drawableIcon = ContextCompat.getDrawable(
                        holder.itemView
                            .context,
                        if (post.type == 1) R.drawable.icon_like else R.drawable.icon_like_2
                    )
                    likeBt.setCompoundDrawablesWithIntrinsicBounds(drawableIcon, null, null, null)
                } else {
                    // A null body or non-zero state hands its message, possibly null, to ToastUtils2.show. A
                    // failed HTTP status does nothing.
                    ToastUtils2.show(
                        r,
                        data.data?.msg
                    )
                }
            }
        }
    }
}
