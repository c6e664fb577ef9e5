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
                // Captures the child at currentItem only when that index is within childCount; a
                // null capture launches nothing.
                if(viewPager.currentItem > -1 && viewPager.currentItem < viewPager.childCount) ImageUtils.captureView(activity,activity.mBinding.banner.viewPager.getChildAt(activity.mBinding.banner.viewPager.currentItem))?.let { Navigator.launchWithBitmap(activity, it) }
        }
}
