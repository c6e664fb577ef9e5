/*
 * Like toggle for a community post row. A click casts the row's item to CmtPost and asks the
 * activity's view model to load that post id. If the response succeeds with state 0, it flips the
 * post's like type, adjusts its hot count, and updates the count text and icon in the holder. A
 * successful response with any other state shows the response message as a toast.
 */
package app.listener

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.toast.ToastUtils2
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.ui.SoCommunityItemAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder

class CommentLikeListener(val adapter: SoCommunityItemAdapter, val holder: RcycViewHolder) : RcycViewHolder.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // The item at position must be a CmtPost, or the cast throws.
        val post = adapter.dataList[position] as CmtPost
        adapter.activity.viewModel.loadItem(adapter.activity, post.id) {
            // An unsuccessful response leaves the post and row untouched.
            if (it.status.isSuccessful) {
                if (it.data?.state == 0) {
                    // Example: type 0 and postHot 5 become type 1 and postHot 6; clicking again
                    // returns them to type 0 and 5.
                    post.type = if (post.type == 1) 0 else 1
                    post.postHot += if (post.type == 1) 1 else -1
                    holder.setText(R.id.zan, post.postHot.toString())
                    Log.d("ccc", "ll = ${(post.postHot + 1).toString()}")
                    val tv = holder.findView(R.id.zan) as TextView
                    // The left icon uses one of two drawable resource ids, chosen by the new type.
                    tv.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(holder.itemView.context, if (post.type == 1) 2131624018 else 2131624017),
                        null,
                        null,
                        null
                    )
                } else {
                    ToastUtils2.show(adapter, it.data?.msg)
                }
            }
        }
    }
}
