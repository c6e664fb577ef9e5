/*
 * Category tags and goods by category: the two are requested separately, and fishAll issues both
 * requests together for a first load.
 */
package com.solrolor.tfpaliy.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.data.repository.DataRepository
import app.observer.HomeGoodsObserver
import app.observer.HomeTagsObserver
import com.base.mvvmcore.vm.BaseVM
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.data.entry.TabCategory

class HomeOtrVM( val repository: DataRepository) :  BaseVM(){


    val tags = MutableLiveData<List<TabCategory>>()
    val list = MutableLiveData<List<GoodsVo>>()

    var page  = 1

    fun loadCategories(context: LifecycleOwner,id : Int){
        repository.getCategory(id).observe(context, HomeTagsObserver(this))
    }

    fun loadGoods(context: LifecycleOwner,fresh : Boolean, catId : String, sort: String,  block: () -> Unit){
        // fresh restarts paging at 1 and is also passed to HomeGoodsObserver along with this and
        // block.
        if (fresh) page = 1
        repository.loadGoodsByCat(catId, page, sort)
                .observe(context, HomeGoodsObserver(this,fresh, block))
    }

    fun fishAll(context: LifecycleOwner,id : Int, catId : String){
        loadCategories(context, id)
        // First load: fresh is true, the sort is an empty string and the callback does nothing.
        loadGoods(context, true, catId, ""){}
    }


}
