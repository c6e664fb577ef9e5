/*
 * Forwards each emitted list of video URIs, null entries included, to the activity's play view as
 * more data.
 */
package app.listener

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.VideoUri
import com.solrolor.tfpaliy.ui.VideoActivity

class VideoUriObserver(
    private val activity: VideoActivity
) : Observer<List<VideoUri?>> {
    override fun onChanged(videoUris: List<VideoUri?>) {
        activity.videoPlayView.addMoreData(videoUris)
    }
}
