/*
 * Community data for a lifecycle owner: each method starts one repository request, observes the
 * returned LiveData with the given owner, and hands the result to an observer from app.observer.
 * Observers built with this get the whole view model, including the tab, comment and post LiveData
 * and the page counters, while the others receive only the caller's callback. Nothing here waits
 * for a result, so callbacks run whenever the repository emits and the owner is active.
 */
package com.solrolor.tfpaliy.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.data.repository.DataRepository
import app.observer.CommunityCmtObserver
import app.observer.CommunityPageObserver
import app.observer.CommunityPosterObserver
import app.observer.CommunityPosterObserver2
import app.observer.CommunityPostObserver
import app.observer.CommunityTabObserver
import app.observer.PersonInfoObserver
import app.observer.WrapActionObserver
import app.observer.WrapResultObserver
import app.observer.WrapResultObserver2
import com.base.mvvmcore.vm.BaseVM
import com.solrolor.tfpaliy.data.entry.CPoster
import com.solrolor.tfpaliy.data.entry.CmmTab
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.data.entry.PersonInfo
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.PPost
import app.data.resource.Resource
import java.io.File

class CommunityVM (val repository: DataRepository) : BaseVM(){

    /**
     * Page counters, each starting at 1 and each sent as the page number of its own request.
     */
    var page = 1
    var hotPage = 1
    var followPage = 1
    var topicPage  = 1
    var videoPage = 1 //视频

    val tabs = MutableLiveData<List<CmmTab>>()
    val commentList = MutableLiveData<List<CmtPost>>()
    val postList = MutableLiveData<List<CmtPost>>()

    fun loadTabs(context: LifecycleOwner){
        repository.loadCmmTabs().observe(context, CommunityTabObserver(this) )
    }

    fun loadComments(context: LifecycleOwner,whoId : String, block: (Resource<Wraps2<CmtPost>>) -> Unit){
        // Sends followPage as the page number and never resets it, unlike loadHotList and
        // loadPosts.
        repository.loadCmtPostPage(whoId, followPage).observe(context, CommunityPostObserver(this,block))
    }

    fun loadFollow(context: LifecycleOwner,whoId : String, block: (Resource<Wrap<Any>>) -> Unit){
        repository.sendWhoId(whoId).observe(context, WrapActionObserver(block))
    }


    fun loadHotList(context: LifecycleOwner,whoId: String, isNew : Boolean, refresh: Boolean,block: (Int) -> Unit){
        // A refresh restarts at page 1; otherwise the current hotPage is sent unchanged, so after
        // hotPage was set to 3, a call without refresh asks for page 3.
        if (refresh){
            hotPage = 1
        }
        repository.loadUserCmtPosts(whoId, isNew, hotPage).observe(context, CommunityCmtObserver<Any>(this, block) )
    }


    fun loadPosters(context: LifecycleOwner,whoId: String, block: (Resource<Wraps2<CPoster>>) -> Unit){
        // topicPage here and videoPage below are sent as they are, with no reset in this class.
        repository.loadCPosters(whoId, topicPage).observe(context,CommunityPosterObserver2(this,block))
    }

    fun loadVideos(context: LifecycleOwner, whoId: String, block: (Resource<Wraps2<CPoster>>) -> Unit){
        repository.loadUserCPosters(whoId, videoPage).observe(context, CommunityPosterObserver<Any>(this,block))

    }

    //load item page
    fun loadItem(context: LifecycleOwner, pageNo: Int, block: (Resource<Wrap<Any>>) -> Unit){
        repository.submitValue(pageNo).observe(context, WrapResultObserver<Any>(block))
    }

    //load person info
    fun loadPersonInfo(context: LifecycleOwner, whoId: String, block : (Resource<PersonInfo>) -> Unit){
        repository.loadPersonInfo(whoId).observe(context, PersonInfoObserver<Any>(block))
    }

    fun publishPost(context: LifecycleOwner,info: PPost, files: List<File>, block: (Resource<Wrap<Any>>) -> Unit ){
        repository.uploadPost(info, files).observe(context, WrapResultObserver2<Any>(block) )
    }

    fun loadPosts(context: LifecycleOwner, loadMore : Boolean, cmtId : Long?,block: () -> Unit){
        // Page goes back to 1 only when loadMore is false; cmtId may be null and is passed through
        // unchanged.
        if (!loadMore) page = 1
        repository.loadCmtPosts(cmtId, page).observe(context, CommunityPageObserver<Any>(this, block) )
    }

}
