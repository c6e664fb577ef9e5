package app.listener

import app.auth.Navigator
import com.solrolor.tfpaliy.ui.VideoActivity
import io.reactivex.functions.Consumer

/**
 * Rx consumer that opens the goods detail page with the received string as item_id through
 * Navigator.openTaobaoOrDetail.
 */
class VideoShareUrlConsumer<T>(private val activity: VideoActivity) : Consumer<String> {
    override fun accept(str: String?) {
        Navigator.openTaobaoOrDetail(
            activity,
            "http://app.mall.example/#/xHGoodsDetails?item_id=$str"
        )
    }
}
