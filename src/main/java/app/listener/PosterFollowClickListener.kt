/*
 * Toggles follow on one poster row: it sends a follow request for that row's user and flips the
 * row's action label when the request succeeds.
 */
package app.listener

import android.view.View
import android.widget.TextView
import com.solrolor.tfpaliy.data.entry.CPoster
import com.solrolor.tfpaliy.ui.PosterRelationAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder

class PosterFollowClickListener(
    private val adapter: PosterRelationAdapter,
    private val actionTv : TextView
) : RcycViewHolder.ItemClickListener  {
    override fun onItemClick(view: View, position: Int) {
        // Rows must be CPoster or the cast throws; this uid is used only in fans mode, and the
        // other branch reads byUid.
        val uid :String = (adapter.dataList[position] as CPoster).uid
        // With isFans the followed text is "已互关", otherwise "已关注"; only a successful response
        // with state 0 changes the label.
        if(adapter.activity.isFans){
            adapter.activity.getViewModel().loadFollow(adapter.activity,uid) {
                // Any label other than +关注 flips back to +关注, so the label cycles +关注 → 已互关 → +关注.
                if (it.status.isSuccessful && it.data != null && it.data!!.state ==0) actionTv.text = if(actionTv.text == "+关注") "已互关" else "+关注"
            }
        }else{
            adapter.activity.getViewModel().loadFollow(adapter.activity,(adapter.dataList[position] as CPoster).byUid) {
                if (it.status.isSuccessful && it.data != null && it.data!!.state ==0) actionTv.text = if(actionTv.text == "+关注") "已关注" else "+关注"
            }
        }

    }
}
