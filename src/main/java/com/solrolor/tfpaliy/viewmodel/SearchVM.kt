/*
 * Runs a goods search whose parameters are stored so that loadMore can repeat it. search must run
 * first, or loadMore sends the initial name, sort and type.
 */
package com.solrolor.tfpaliy.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.data.repository.DataRepository
import app.observer.SearchGoodsListObserver
import app.observer.SearchGoodsResultObserver
import com.base.mvvmcore.vm.BaseVM
import com.solrolor.tfpaliy.data.entry.GoodsVo

class SearchVM(private val repository: DataRepository) : BaseVM() {

    val list = MutableLiveData<List<GoodsVo>>()
    val results = MutableLiveData<List<GoodsVo>>()
    var page = 1
    var sort: String? = null
    var name = ""
    var type = 1
    fun search(context: LifecycleOwner, name: String, sort: String?, type: Int) {
        this.sort = sort
        this.name = name
        this.type = type
        // A new search always restarts at page 1; loadMore then sends whatever page holds, which
        // this class does not advance.
        page = 1
        repository.searchGoods(
            name, page, sort, this.type
        ).observe(context, SearchGoodsListObserver(this))
    }
    fun loadMore(context: LifecycleOwner) {
        repository.searchGoods(
            name, page, sort, type
        ).observe(context, SearchGoodsResultObserver(this))
    }
}
