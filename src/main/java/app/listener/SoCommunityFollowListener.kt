/*
 * Sends a follow request for the user shown on the community page. The follow label flips only
 * when the request succeeds.
 */
package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.SoCommunityActivity

class SoCommunityFollowListener(val activity: SoCommunityActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        // whoId is read at click time, so the request uses whatever user the activity holds then.
        activity.viewModel.loadFollow(activity, activity.whoId) {
            // Any failed response, missing data or non-zero state leaves the label as it is.
            if (it.status.isSuccessful && it.data != null && it.data?.state == 0) {
                // Toggle the follow label after a successful request
                activity.mBinding.watchTv.text = if (activity.mBinding.watchTv.text == "+关注") "已关注" else "+关注"
            }
        }
    }
}
