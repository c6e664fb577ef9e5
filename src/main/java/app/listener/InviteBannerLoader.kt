/*
 * Binds each invite banner page: the page image comes from its model and, when the activity has a
 * url, the user code image is loaded too.
 */
package app.listener

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.stx.xhb.androidx.XBanner
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.BA
import com.solrolor.tfpaliy.ui.InviteFriendActivity

class InviteBannerLoader(
    private val activity: InviteFriendActivity
) : XBanner.XBannerAdapter {
    override fun loadBanner(banner: XBanner, model: Any, view: View, position: Int) {
        view.apply {
            // Each model must be a BA, or the cast throws.
            Glide.with(view.context).load((model as BA).img).into(findViewById<View>(R.id.banner_iv) as ImageView)
            if(!TextUtils.isEmpty(activity.url)) Glide.with(activity).load(activity.url).diskCacheStrategy(DiskCacheStrategy.DATA).into(findViewById<ImageView>(R.id.user_code_iv))
            // Whenever page 1 is bound, the pager is moved to item 1.
            if (position == 1) activity.mBinding.banner.viewPager.currentItem = 1
        }
    }
}
