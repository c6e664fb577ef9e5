/*
 * Maps banner ads to BA items and hands them to an XBanner.
 */
package app.listener

import androidx.lifecycle.Observer
import com.stx.xhb.androidx.XBanner
import com.solrolor.tfpaliy.data.entry.BA
import com.solrolor.tfpaliy.data.entry.BannerAd

class BannerDataObserver(private val banner: XBanner) : Observer<List<BannerAd>> {

    override fun onChanged(it: List<BannerAd>) {
        // Auto-play is on only with two or more ads, so one ad or an empty list does not rotate.
        banner.setAutoPlayAble(it.size > 1)
        banner.setIsClipChildrenMode(true)
        val banners = it.map { ad ->
            val item = BA()
            // The fifth, eleventh and twelfth properties of BannerAd become image, type and url.
            item.img = ad.component5()
            item.type = ad.component11()
            item.url = ad.component12()
            item
        }
        banner.setBannerData(banners)
    }
}
