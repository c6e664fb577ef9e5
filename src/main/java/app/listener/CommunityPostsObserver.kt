/*
 * When the observed flag becomes true, clears the posts list and reloads it through the view
 * model, then shows the returned count.
 */
package app.listener

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.ui.SoCommunityActivity
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter
import app.session.UserManager

class CommunityPostsObserver(private val activity: SoCommunityActivity) : Observer<Boolean> {

    override fun onChanged(t: Boolean) {
        if (t) {
            activity.mBinding.myPostsRv.adapter.let {
                (it as RcycCmmAdapter<*>)
                it.dataList.clear()
                it.notifyDataSetChanged()
            }
            // The third argument is true only when the viewed profile belongs to the logged-in
            // user.
            activity.viewModel.loadHotList(activity, activity.whoId, activity.whoId == UserManager.getUser().uid, true) {
                activity.mBinding.postsNumTv.text = it.toString()
            }
        }
    }
}
