/*
 * Turns a successful list of TikTok items into VideoUri entries. It publishes the raw list to
 * tikToks and the converted list to videoUris, advancing videoPage in between.
 */
package app.observer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.TikTok
import com.solrolor.tfpaliy.data.entry.VideoUri
import com.solrolor.tfpaliy.viewmodel.TikTokVM
import app.data.resource.Resource

class TikTokListObserver(private val vm: TikTokVM) : Observer<Resource<List<TikTok>>> {
    override fun onChanged(o: Resource<List<TikTok>>) {
        if (o.status.isSuccessful) {
            // A success with a null body changes nothing, not even videoPage.
            o.data?.let { toks ->
                (vm.tikToks as MutableLiveData).value = toks
                // convert tiktok to video-uri
                val uris = ArrayList<VideoUri>()
                // Each item yields one VideoUri in the same order, built from its video URL and
                // item id. The video URL also serves as the first-frame URL.
                toks.forEach {
                    VideoUri(it.dy_video_url, it.itemid).run {
                        // Price and coupon become display text with a fixed prefix, so an item
                        // price of 9.9 shows as ￥9.9.
                        this.price = "￥${it.itemprice}"
                        this.title = it.itemshorttitle
                        this.coverUrl = it.itempic
                        this.firstFrameUrl = it.dy_video_url
                        this.voucher = "券￥${it.couponmoney}"
                        this.description = it.itemdesc
                        // Only an isLike of exactly 1 counts as liked; any other value gives
                        // false.
                        this.like = it.isLike == 1
                        uris.add(this)
                    }
                }
                // videoPage advances before videoUris is set.
                vm.videoPage += 1
                vm.videoUris.value = uris // update videos.
            }
        }
    }
}
