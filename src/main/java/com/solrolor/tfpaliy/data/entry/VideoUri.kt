package com.solrolor.tfpaliy.data.entry

import com.aliyun.apsara.alivclittlevideo.view.video.BaseVideoSourceModel

/**
 * One video of the video goods list: its URL and goods id, with the goods' cover, title, price,
 * voucher, description and like state (kept by BaseVideoSourceModel).
 */
class VideoUri(videoUrl: String?, id: String?) : BaseVideoSourceModel(videoUrl, id)
