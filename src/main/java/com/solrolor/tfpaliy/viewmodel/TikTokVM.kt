package com.solrolor.tfpaliy.viewmodel

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.data.repository.DataRepository
import app.observer.EmptyActionObserver
import app.observer.TikTokBlockObserver
import app.observer.TikTokListObserver
import com.base.mvvmcore.vm.BaseVM
import com.solrolor.tfpaliy.data.entry.CmmTab
import com.solrolor.tfpaliy.data.entry.TikTok
import com.solrolor.tfpaliy.data.entry.VideoUri

class TikTokVM(private val repository: DataRepository) : BaseVM() {
    val tabs = MutableLiveData<List<CmmTab>>()
    var page = 1
    /**
     * The next page of the video feed's list; -1 until loadVideosFor is first given one.
     */
    var videoPage: Int = -1
    val tikToks = MutableLiveData<List<TikTok>>()
    val videoUris = MutableLiveData<List<VideoUri>>()
    /**
     * These are fixed tab labels. initTabs turns each index into a CmmTab id.
     */
    val list = arrayOf("\u70ed\u95e8", "\u767e\u53d8\u7a7f\u642d", "\u65f6\u5c1a\u6f6e\u7537",
        "\u8212\u9002\u597d\u7269", "\u7f8e\u5986\u8fbe\u4eba", "\u9b45\u529b\u914d\u9970",
        "\u6b65\u5c65\u4e0d\u505c", "\u5305\u7f57\u4e07\u8c61", "\u840c\u5a03\u9a7e\u5230",
        "\u5b9d\u5988\u795e\u5668", "\u5c45\u5bb6\u597d\u7269", "\u5403\u8d27\u4e13\u533a",
        "\u6570\u7801\u8fbe\u4eba", "\u7528\u7535\u80fd\u624b", "\u4f34\u4f60\u524d\u884c",
        "\u5b66\u4e60\u5a31\u4e50", "\u840c\u5ba0\u4e16\u754c", "\u5176\u4ed6")

    // Builds the tab list from the fixed category names, only while no tabs are set yet
    fun initTabs() {
        if (!tabs.value.isNullOrEmpty()) {
            return
        }
        Log.d("nnn","1111")
        val data  = mutableListOf<CmmTab>()
        val size = list.size
        for(i in 0 until size) {
            // A tab's id equals its position in list, so the third label gets id 2.
            data.add(CmmTab(i.toLong(),list[i]))
        }
        tabs.value = data
    }

    fun loadVideoDetail(context: LifecycleOwner, id: String, block: () -> Unit) {
        repository.submitId(id).observe(context, EmptyActionObserver(block))
    }

    fun loadVideos(context: LifecycleOwner, type: Long?, block: () -> Unit) {
        // The current page is sent. The block takes no data, so results arrive through this VM's
        // fields.
        repository.loadTikToks(type, page).observe(context, TikTokBlockObserver(this, block))
    }

    fun loadVideosFor(context: LifecycleOwner, type: Long?, firstPage: Int) {
        // Only the page from the first call is kept, and later values are ignored. videoPage is
        // then sent where loadVideos sends page.
        if (videoPage == -1) videoPage = firstPage
        repository.loadTikToks(
            type,
            videoPage
        ).observe(context, TikTokListObserver(this))
    }
}
