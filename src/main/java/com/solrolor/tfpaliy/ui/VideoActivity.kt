/*
 * Plays a feed of product videos, starting from TikTok entries cached in the companion object and
 * paging more in through TikTokVM. createVM builds the view model and sets the next page from the
 * cache size. initView turns the cache into VideoUri entries, shows them at the intent's position,
 * observes viewModel.videoUris and requests the next page. Buy, copy, like and share events come
 * from a stream held by AlivcVideoPlayView; subscriptions start when the activity object is built
 * and end in onDestroy.
 */
package com.solrolor.tfpaliy.ui

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.repository.ShopRepoModule
import app.listener.ErrorIgnoringConsumer
import app.listener.ImageSaveConsumer
import app.listener.ThrowableIgnoreConsumer
import app.listener.VideoCopyConsumer
import app.listener.VideoLikeConsumer
import app.listener.VideoShareUrlConsumer
import app.listener.VideoUriObserver
import com.aliyun.apsara.alivclittlevideo.view.video.AlivcVideoPlayView
import com.aliyun.apsara.alivclittlevideo.view.video.ViewsReactive
import com.aliyun.apsara.alivclittlevideo.view.video.videolist.AlivcVideoListView
import com.base.mvvmcore.ui.BaseActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.TikTok
import com.solrolor.tfpaliy.data.entry.VideoUri
import com.solrolor.tfpaliy.databinding.VideoActivityBinding
import com.solrolor.tfpaliy.viewmodel.TikTokVM
import java.lang.ref.WeakReference

class VideoActivity : BaseActivity<VideoActivityBinding>() {

    /**
     * lazy defers reading the intent until first use, after the activity is attached; a missing
     * extra gives -1.
     */
    private val idLazy by lazy {
        intent.getLongExtra("tik_id", -1)
    }
    /**
     * A missing position extra falls back to 0, the first video.
     */
    private val posLazy by lazy {
        intent.getIntExtra("position", 0)
    }
    lateinit var videoPlayView: AlivcVideoPlayView
    private val viewsReactive: ViewsReactive = AlivcVideoPlayView.viewsReactive

    /**
     * These subscribe during construction, before onCreate. The stream comes from a static on
     * AlivcVideoPlayView and each consumer is given this activity, so each subscription must be
     * disposed in onDestroy to release the activity.
     */
    private val buyDisposable = viewsReactive
            .buy()
            .subscribe(VideoShareUrlConsumer<Any>(this))

    private val copyDisposable = viewsReactive.copy().subscribe(VideoCopyConsumer<Any>(this))


    private val likeDisposable = viewsReactive.like().subscribe(VideoLikeConsumer<Any>(this), ErrorIgnoringConsumer)

    private val shareDisposable = viewsReactive.share().subscribe(ImageSaveConsumer(this), ThrowableIgnoreConsumer)

    private var pageIndex = -1

    companion object {
        /**
         * Static, so it outlives any one activity. Whatever it holds at launch is shown first, and
         * its size decides which page is fetched next.
         */
        private val tikTokList = ArrayList<TikTok>()

        fun getTikTokList() = tikTokList
    }

    fun getId() = idLazy
    fun getPos() = posLazy
    lateinit var viewModel: TikTokVM
    override fun getLayoutId() = R.layout.video_activity

    /**
     * The page is computed from the cached count by integer division: 25 cached items give 25 / 10
     * + 1 = 3, and an empty cache gives page 1.
     */
    override fun createVM() {
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return TikTokVM(ShopRepoModule.getShopRepository()) as T
            }
        }).get(TikTokVM::class.java)
        // Next page to load, 10 videos per page
        viewModel.videoPage = tikTokList.size / 10 + 1
    }

    override fun initView() {
        videoPlayView = findViewById(R.id.video_play)

        videoPlayView.setOnRefreshDataListener(RefreshListener(this))
        if (tikTokList.size > 0) {
            // Each cached entry becomes a VideoUri. Price and voucher get literal text prefixes,
            // and the video URL is reused as the first-frame URL.
            val videoUris: ArrayList<VideoUri> = ArrayList()
            tikTokList.forEach {
                val videoUri = VideoUri(it.dy_video_url, it.itemid)
                videoUri.price = "￥${it.itemprice}"
                videoUri.title = it.itemshorttitle
                videoUri.coverUrl = it.itempic
                videoUri.firstFrameUrl = it.dy_video_url
                videoUri.voucher = "券￥${it.couponmoney}"
                videoUri.description = it.itemdesc
                // isLike is the item's "type": 1 means liked.
                videoUri.like = it.isLike == 1
                videoUris.add(videoUri)
            }
            // Playback starts at the position passed in the intent.
            videoPlayView.refreshVideoLists(videoUris, getPos())

        }
        viewModel.videoUris.observe(this, VideoUriObserver(this))
        // This requests the page after the cached items, the same number createVM stored in
        // videoPage.
        viewModel.loadVideosFor(this, getId(), tikTokList.size / 10 + 1)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // This ORs into the existing flags, so keep-screen-on stays set.
        window.attributes.flags = window.attributes.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
    }

    override fun onDestroy() {
        super.onDestroy()
        buyDisposable.dispose()
        copyDisposable.dispose()
        shareDisposable.dispose()
        likeDisposable.dispose()
        videoPlayView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        videoPlayView.onPause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayView.onResume()
    }

    override fun getPageTitle() = ""

    /**
     * The activity is held weakly so that the list view holding this listener does not keep a
     * finished activity alive. Once the activity is collected, both callbacks do nothing.
     */
    private class RefreshListener(activity: VideoActivity) : AlivcVideoListView.OnRefreshDataListener {
        val weakReference = WeakReference<VideoActivity>(activity)
        override fun onRefresh() {
            weakReference.get()?.apply {
                // A refresh restarts from page 1.
                pageIndex = -1
                viewModel.videoPage = 1
                viewModel.loadVideosFor(this, getId(), viewModel.videoPage)
            }
        }

        override fun onLoadMore() {
            weakReference.get()?.apply {
                // This requests whatever page videoPage holds now; this listener never advances
                // it.
                viewModel.loadVideosFor(this, getId(), viewModel.videoPage)
            }
        }

    }
}
