/*
 * Forwards requests for the user's own area to DataRepository and delivers each reply either to a
 * caller's callback or to this view model's LiveData fields. Every method observes the
 * repository's result against the given lifecycle owner, so each call adds a new observer rather
 * than reusing one. Methods given a block wrap it in an observer class. observeAddress, loadSign
 * and loadGoods instead pass the view model itself, which gives those observers access to its
 * fields. No call order is needed.
 */
package com.solrolor.tfpaliy.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.data.repository.DataRepository
import app.observer.GenericResultObserver
import app.observer.JsonDataObserver
import app.observer.MesAddressObserver
import app.observer.FunctionObserver as MesFunctionObserver
import app.observer.MesGoodsPageObserver
import app.observer.MesSignObserver
import app.observer.NoticeListObserver
import app.observer.PosterListObserver
import app.observer.ScoreListObserver
import app.observer.StringResultObserver
import app.data.resource.Resource
import com.base.mvvmcore.vm.BaseVM
import com.blankj.utilcode.util.AppUtils
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Address
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.data.entry.Notice
import com.solrolor.tfpaliy.data.entry.SPoster
import com.solrolor.tfpaliy.data.entry.Score
import com.solrolor.tfpaliy.data.entry.Sign2d
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.data.entry.WrapList
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.AddrInfo

/**
 * Takes its repository through the constructor, and MesVMFactory supplies it.
 */
class MesVM(private val repository: DataRepository) : BaseVM() {

    val address = MutableLiveData<List<Address>>()
    val signCode = MutableLiveData<Wrap<Sign2d>>()
    /**
     * This is the page number loadGoods sends; this class only reads it, so it stays 1 unless
     * something outside changes it.
     */
    var pageIndex = 1
    val goods = MutableLiveData<Wraps2<GoodsVo>>()

    fun loadNotices(
        context: LifecycleOwner,
        refresh: Boolean,
        block: (List<Notice>) -> Unit
    ) {
        // The refresh flag goes to the repository unchanged, and how it affects loading is decided
        // there.
        repository.loadNotices(refresh).observe(context, NoticeListObserver(block))
    }

    fun queryOrder(
        context: LifecycleOwner,
        gId: Long,
        block: (Resource<Wrap<Any>>) -> Unit
    ) {
        // Sends gId to the repository's removeById and hands the resulting Resource to block
        // through the observer.
        repository.removeById(gId).observe(context, MesFunctionObserver(block))
    }

    fun loadScores(
        context: LifecycleOwner,
        type: Int,
        page: Int,
        block: (Wraps2<Score>) -> Unit
    ) {
        // type and page go to the repository as given; nothing here checks or stores them, so the
        // caller tracks paging.
        repository.loadScores(
            type, page
        ).observe(context, ScoreListObserver(block))
    }

    fun loadByType(
        context: LifecycleOwner,
        type: Int,
        block: (Resource<Wrap<String>>) -> Unit
    ) {
        repository.loadTextByType(type).observe(context, MesFunctionObserver(block))
    }

    fun observeAddress(context: LifecycleOwner) {
        // Each call starts a new address request and adds one more observer for the owner.
        repository.getAddress().observe(context, MesAddressObserver(this))
    }

    fun loadSign(context: LifecycleOwner) {
        // Passes this view model, not a callback, to the observer, and each call issues a fresh
        // request.
        repository.loadSignInfo().observe(context, MesSignObserver(this))
    }

    fun logout(context: LifecycleOwner, block: (Resource<Wrap<Any>>) -> Unit) {
        repository.logout().observe(context, MesFunctionObserver(block))
    }

    fun bindGid(
        context: LifecycleOwner,
        gid: String,
        block: (Resource<Wrap<Any>>) -> Unit
    ) {
        // The gid string goes to removeGoods, and unlike most methods here the reply goes through
        // GenericResultObserver.
        repository.removeGoods(gid).observe(context, GenericResultObserver(block))
    }

    fun loadSettings(
        context: LifecycleOwner,
        block: (Resource<Wrap<JsonObject>>) -> Unit
    ) {
        repository.loadHomeExtra().observe(context, MesFunctionObserver(block))
    }

    fun loadToken(context: LifecycleOwner, block: (String?) -> Unit) {
        // block receives a nullable String rather than a Resource.
        repository.loadContent().observe(context, StringResultObserver(block))
    }

    fun loadProfile(
        context: LifecycleOwner,
        block: (Resource<Wrap<JsonObject>>) -> Unit
    ) {
        repository.loadHomeConfig().observe(context, MesFunctionObserver(block))
    }

    fun bindWeChat(
        context: LifecycleOwner,
        wxId: String,
        block: (Resource<Wrap<Any>>) -> Unit
    ) {
        repository.bindWechat(wxId).observe(context, MesFunctionObserver(block))
    }

    fun saveAddress(
        context: LifecycleOwner,
        info: AddrInfo,
        block: (Resource<Wrap<Any>>) -> Unit
    ) {
        repository.addAddress(info).observe(context, MesFunctionObserver(block))
    }

    fun updateAddress(
        context: LifecycleOwner,
        info: AddrInfo,
        block: (Resource<Wrap<Any>>) -> Unit
    ) {
        repository.updateAddress(info).observe(context, MesFunctionObserver(block))
    }

    fun loadAddressById(
        context: LifecycleOwner,
        id: Long,
        block: (Resource<Wrap<Address>>) -> Unit
    ) {
        repository.loadAddressById(id).observe(context, MesFunctionObserver(block))
    }


    fun checkAppVersion(
        context: LifecycleOwner,
        block: (Resource<Wrap<String>>) -> Unit
    ) {
        // Sends the installed app's version name, read through AppUtils at call time, so the
        // caller supplies no version.
        repository.checkVersion(AppUtils.getAppVersionName()).observe(
            context,
            MesFunctionObserver(block)
        )
    }

    fun loadPosters(context: LifecycleOwner, block: (WrapList<SPoster>) -> Unit) {
        repository.loadSPosters().observe(context, PosterListObserver(block))
    }

    fun loadUserInfo(context: LifecycleOwner, block: (JsonObject?) -> Unit) {
        repository.loadDashboard().observe(context, JsonDataObserver(block))
    }
    fun loadGoods(context: LifecycleOwner, block: () -> Unit) {
        // Requests the page held in pageIndex, and block is given to the observer together with
        // this view model.
        repository.loadGoodsWraps(pageIndex).observe(context, MesGoodsPageObserver(this, block))
    }
}
