/*
 * Routes banner taps by the item's type. Type 3 with a url opens that url as an H5 page, and type
 * 2 or any other type does nothing.
 */
package app.listener

import android.view.View
import com.stx.xhb.androidx.XBanner
import com.solrolor.tfpaliy.data.entry.BA
import com.solrolor.tfpaliy.ui.NiceChoicesAdapter
import app.auth.Navigator

class NiceChoicesBannerListener(
    private val adapter: NiceChoicesAdapter
) : XBanner.OnItemClickListener {

    override fun onItemClick(banner: XBanner?, model: Any?, view: View?, position: Int) {
        // A null model ends the handler, while a model that is not a BA makes the cast throw.
        model as BA? ?: return
        when (model.type) {
            2 -> {
                // Type 2 banners have no click action
            }
            3 -> {
                model.url ?: return
                Navigator.openH5Page(adapter.activity, model.url)
            }
        }
    }
}
