package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.InviteFriendActivity
import app.auth.Navigator
import app.util.ImageUtils

class InviteBannerShareClickListener(
    private val activity: InviteFriendActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
            val viewPager = activity.mBinding.banner.viewPager
                // Captures the pager, which shows the current page wherever the banner has
                // scrolled; a null capture launches nothing.
                ImageUtils.captureView(activity,viewPager)?.let { Navigator.launchWithBitmap(activity, it) }
        }
}
