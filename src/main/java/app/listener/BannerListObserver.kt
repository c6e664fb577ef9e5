/*
 * Turns each new list of school banners into BA items that hold only the image and id, and hands
 * them to the banner along with its play settings.
 */
package app.listener

import androidx.lifecycle.Observer
import com.stx.xhb.androidx.XBanner
import com.solrolor.tfpaliy.data.entry.BA
import com.solrolor.tfpaliy.data.entry.SchoolBanner

class BannerListObserver(private val banner: XBanner) : Observer<List<SchoolBanner>> {
    override fun onChanged(list: List<SchoolBanner>) {
        // Autoplay runs only with two or more items, so a list of one or zero stays still.
        banner.setAutoPlayAble(list.size > 1)
        banner.setIsClipChildrenMode(true)
        banner.setBannerData(ArrayList<BA>().apply {
            list.forEach {
                val ba = BA()
                ba.img = it.picture
                ba.id = it.id
                add(ba)
            }
        })
    }
}
