package app.listener

import com.aliyun.apsara.alivclittlevideo.view.video.BaseVideoSourceModel
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.ui.VideoActivity
import io.reactivex.functions.Consumer
import org.json.JSONObject

/**
 * Rx consumer for like events: it reloads the video detail for the JSON id and, in that callback,
 * flips the like state of the video at the JSON index and sets the matching favor icon.
 */
class VideoLikeConsumer<T>(private val activity: VideoActivity) : Consumer<JSONObject> {
    override fun accept(data: JSONObject) {
        activity.viewModel.loadVideoDetail(activity, data.getString("id")) {
            // The index is read only when the detail callback runs and picks the entry in the
            // player adapter's data list; a null entry ends the callback.
            val index = data.getInt("index")
            val top =
                (activity.videoPlayView.videoAdapter.dataList[index] as BaseVideoSourceModel?) ?: return@loadVideoDetail
            top.switchLike()
            // When fav is null, only the model's like state changes.
            if (activity.videoPlayView.fav != null) {
                if (top.isLike) {
                    activity.videoPlayView.fav.setImageResource(R.mipmap.favor_after)
                } else {
                    activity.videoPlayView.fav.setImageResource(R.mipmap.favor_before)
                }
            }
        }
    }
}
