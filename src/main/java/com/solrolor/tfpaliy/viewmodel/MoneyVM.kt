/*
 * Loads gift, goods-record, banner and current-user data through DataRepository. Paged results use
 * two separate counters: page for gifts and pageIndex for goods records, so resetting one leaves
 * the other alone. Most loads hand this view model to their observer, while bindAccount and
 * submitInfo report to a caller's block.
 */
package com.solrolor.tfpaliy.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.data.repository.DataRepository
import app.observer.BannerAdObserver
import app.observer.FunctionObserver
import app.observer.MoneyChoicesObserver
import app.observer.MoneyGiftListObserver
import app.observer.MoneyUserObserver
import app.data.resource.Resource
import com.base.mvvmcore.vm.BaseVM
import com.solrolor.tfpaliy.data.entry.BannerAd
import com.solrolor.tfpaliy.data.entry.Gift
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.data.entry.Wraps2

class MoneyVM(private val repository: DataRepository) : BaseVM() {

    var page = 1
    val gifts = MutableLiveData<List<Gift>>()
    val user = MutableLiveData<Wrap<User>>()
    val bannerAds = MutableLiveData<List<BannerAd>>()
    var pageIndex = 1
    val choices = MutableLiveData<Wraps2<GoodsVo>>()

    fun refreshGifts(context: LifecycleOwner, refresh: Boolean) {
        // A refresh restarts at page 1; otherwise the current page is sent again, since this class
        // never advances it.
        if (refresh) page = 1
        repository.loadGifts(
            page
        ).observe(context, MoneyGiftListObserver(this))
    }

    fun bindAccount(
        context: LifecycleOwner,
        gid: String,
        block: (Resource<Wrap<Any>>) -> Unit
    ) {
        // The gid goes to submitGoods, and the Resource reply reaches block.
        repository.submitGoods(gid).observe(context, FunctionObserver(block))
    }

    fun loadChoices(context: LifecycleOwner, block: () -> Unit) {
        // Sends the current pageIndex, which this class never changes.
        repository.loadGoodsRecords(
            pageIndex
        ).observe(context, MoneyChoicesObserver(this, block))
    }

    fun observeBanners(context: LifecycleOwner) {
        repository.loadBannerAds().observe(context, BannerAdObserver(this))
    }

    fun observeUser(context: LifecycleOwner) {
        repository.loadCurrentUser().observe(context, MoneyUserObserver(this))
    }

    fun submitInfo(
        context: LifecycleOwner,
        info: String,
        block: (Resource<Wrap<Any>>) -> Unit
    ) {
        repository.updateInfo(info).observe(context, FunctionObserver(block))
    }
}
