/*
 * Opens an in-app web page for a tapped banner on the business school screen, with the banner
 * item's id in the page query.
 */
package app.listener

import android.view.View
import app.auth.Navigator
import com.stx.xhb.androidx.XBanner
import com.solrolor.tfpaliy.data.entry.BA
import com.solrolor.tfpaliy.ui.BizSchoolActivity

class BannerCourseClickListener(private val activity: BizSchoolActivity) : XBanner.OnItemClickListener {
    override fun onItemClick(banner: XBanner, model: Any, view: View, position: Int) {
        // The model must be a BA, as BannerListObserver builds them; any other type throws a
        // ClassCastException.
        Navigator.openH5Page(
            activity,
            "http://h5.shop.example/#/xHCourseDetails?bannerItem_id=${(model as BA).id}"
        )
    }
}
