/*
 * Forwards goods, order, fans, profit, bank and remark requests to DataRepository, observing each
 * returned LiveData with the caller's LifecycleOwner. Most methods hand the Resource straight to
 * the caller's block through ConsumerFunctionObserver. A few use dedicated observers, and
 * CommonUriObserver, CommonUriBlockObserver and CommonFansObserver are also given this view model.
 * The only state is two fans lists with their page counters and a uri holder, and the methods here
 * never write any of them directly.
 */
package com.solrolor.tfpaliy.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.base.mvvmcore.vm.BaseVM
import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Bank
import com.solrolor.tfpaliy.data.entry.Fans
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.data.entry.Order
import com.solrolor.tfpaliy.data.entry.ProfitAB
import com.solrolor.tfpaliy.data.entry.ProfitC
import com.solrolor.tfpaliy.data.entry.ProfitRecord
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.data.entry.WrapList
import com.solrolor.tfpaliy.data.entry.Wraps2
import app.data.resource.Resource
import app.data.repository.DataRepository
import app.observer.CommonFansObserver
import app.observer.CommonUriBlockObserver
import app.observer.CommonUriObserver
import app.observer.ConsumerFunctionObserver
import app.observer.FansBlockObserver
import app.observer.WrapBlockObserver
import app.observer.WrapListFansObserver

class CommonVM(private val repository: DataRepository) : BaseVM() {

    fun loadByInfoWrap(context: LifecycleOwner, info:String, block: Function1<Resource<Wrap<Any>>, Unit>){
        // info is sent as given through saveInfo, while loadWrapByInfo below uses sendInfo
        // instead.
        repository.saveInfo(info).observe(context, ConsumerFunctionObserver(block))
    }

    // The order lists always pass 1 as second argument; isNext is not used.
    fun loadOrders(context: LifecycleOwner, key:Int, isNext:Boolean, block: Function1<Resource<Wraps2<Order>>, Unit>){
        repository.loadAllOrders(key,1).observe(context, ConsumerFunctionObserver(block))
    }

    /**
     * Each order method below differs from loadOrders only in the repository call it makes.
     */
    fun loadPaidOrders(context: LifecycleOwner, key:Int, isNext:Boolean, block: Function1<Resource<Wraps2<Order>>, Unit>){
        repository.loadPaidOrders(key,1).observe(context, ConsumerFunctionObserver(block))
    }

    fun loadSettledOrders(context: LifecycleOwner, key:Int, isNext:Boolean, block: Function1<Resource<Wraps2<Order>>, Unit>){
        repository.loadSettledOrders(key,1).observe(context, ConsumerFunctionObserver(block))
    }

    fun loadInvalidOrders(context: LifecycleOwner, key:Int, isNext:Boolean, block: Function1<Resource<Wraps2<Order>>, Unit>){
        repository.loadInvalidOrders(key,1).observe(context, ConsumerFunctionObserver(block))
    }

    fun loadRefundOrders(context: LifecycleOwner, key:Int, isNext:Boolean, block: Function1<Resource<Wraps2<Order>>, Unit>){
        repository.loadRefundOrders(key,1).observe(context, ConsumerFunctionObserver(block))
    }

    fun loadTeamOrders(context: LifecycleOwner, key:Int, isNext:Boolean, block: Function1<Resource<Wraps2<Order>>, Unit>){
        repository.loadTeamOrders(key,1).observe(context, ConsumerFunctionObserver(block))
    }

    /**
     * From here the names no longer match the repository calls: team paid uses loadUnpaidOrders,
     * team settled uses loadShippedOrders, team invalid uses loadReceivedOrders and team refund
     * uses loadCompletedOrders.
     */
    fun loadTeamPaidOrders(context: LifecycleOwner, key:Int, isNext:Boolean, block: Function1<Resource<Wraps2<Order>>, Unit>){
        repository.loadUnpaidOrders(key,1).observe(context, ConsumerFunctionObserver(block))
    }

    fun loadTeamSettledOrders(context: LifecycleOwner, key:Int, isNext:Boolean, block: Function1<Resource<Wraps2<Order>>, Unit>){
        repository.loadShippedOrders(key,1).observe(context, ConsumerFunctionObserver(block))
    }

    fun loadTeamInvalidOrders(context: LifecycleOwner, key:Int, isNext:Boolean, block: Function1<Resource<Wraps2<Order>>, Unit>){
        repository.loadReceivedOrders(key,1).observe(context, ConsumerFunctionObserver(block))
    }

    fun loadTeamRefundOrders(context: LifecycleOwner, key:Int, isNext:Boolean, block: Function1<Resource<Wraps2<Order>>, Unit>){
        repository.loadCompletedOrders(key,1).observe(context, ConsumerFunctionObserver(block))
    }

    /**
     * Fans orders come from loadCancelledOrders and history orders from loadOwnOrders.
     */
    fun loadFansOrders(context: LifecycleOwner, key:Int, isNext:Boolean, block: Function1<Resource<Wraps2<Order>>, Unit>){
        repository.loadCancelledOrders(key,1).observe(context, ConsumerFunctionObserver(block))
    }

    fun loadHistoryOrders(context: LifecycleOwner, key:Int, isNext:Boolean, block: Function1<Resource<Wraps2<Order>>, Unit>){
        repository.loadOwnOrders(key,1).observe(context, ConsumerFunctionObserver(block))
    }

    fun loadDefaultJson(context: LifecycleOwner, block: Function1<Resource<Wrap<JsonObject>>, Unit>){
        // This uses loadJsonHome2, not the loadJsonHome call that loadJsonHome makes further down.
        repository.loadJsonHome2().observe(context, ConsumerFunctionObserver(block))
    }

    /**
     * There are three gid lookups: this one calls loadGoodsInfo, loadJsonByGidTwo calls
     * loadGoodsDetail and loadGoodsJsonByGid calls loadGoodsJson.
     */
    fun loadJsonByGidAlt(context: LifecycleOwner, gid:String, block: Function1<Resource<Wrap<JsonObject>>, Unit>){
        repository.loadGoodsInfo(gid).observe(context, ConsumerFunctionObserver(block))
    }

    fun loadJsonByGidTwo(context: LifecycleOwner, gid:String, block: Function1<Resource<Wrap<JsonObject>>, Unit>){
        repository.loadGoodsDetail(gid).observe(context, ConsumerFunctionObserver(block))
    }

    fun loadByGid(context: LifecycleOwner, gid:String, block: Function1<Resource<Wrap<Any>>, Unit>){
        // Despite the load name, this calls repository.removeGoods for the gid.
        repository.removeGoods(gid).observe(context, ConsumerFunctionObserver(block))
    }

    fun loadWrapByGid(context: LifecycleOwner, gid:String, block: Function1<Resource<Wrap<Any>>, Unit>){
        // Despite its name this asks the repository to select the goods by gid. Its result goes through
        // WrapBlockObserver rather than ConsumerFunctionObserver.
        repository.submitGoods(gid).observe(context, WrapBlockObserver(block))
    }

    fun loadWrapByLong(context: LifecycleOwner, gid:Long, block: Function1<Resource<Wrap<JsonObject>>, Unit>){
        // This returns the same JSON result shape as the gid lookups, but is keyed by a Long
        // through loadDetailById.
        repository.loadDetailById(gid).observe(context, ConsumerFunctionObserver(block))
    }

    fun loadGoodsList(context: LifecycleOwner, index:Int, block: Function1<Resource<WrapList<GoodsVo>>, Unit>){
        repository.loadGoodsWrapList(index).observe(context, ConsumerFunctionObserver(block))
    }

    fun loadFansList(context: LifecycleOwner, key:String, block: Function1<Resource<WrapList<Fans>>, Unit>){
        // The search key goes to searchFans, and the result passes through WrapListFansObserver
        // before reaching block.
        repository.searchFans(key).observe(context, WrapListFansObserver(block))
    }

    fun loadUriByIdAlt(context: LifecycleOwner, id:String, block: Function1<String?, Unit>){
        // block receives a nullable String. How it is derived from the loadStringById result is
        // decided in CommonUriObserver, which also gets this view model.
        repository.loadStringById(id).observe(context, CommonUriObserver(this,block))
    }

    /**
     * fans with pageA serves type 0, and secondaryFans with pageB serves any other type. Both
     * counters start at 1 and nothing in this class advances them.
     */
    val fans = MutableLiveData<List<Fans>>()
    var pageA = 1

    val secondaryFans = MutableLiveData<List<Fans>>()
    var pageB = 1

    // Type 0 pages through the first fans list, any other type through the second.
    fun loadPageByType(context: LifecycleOwner,type:Int,id:String?){
        val page = if (type == 0) pageA else pageB
        // CommonFansObserver receives the same type. For example, type 0 with pageA at 3 requests
        // page 3, while type 2 requests whatever pageB holds.
        repository.loadFansPage(page,id).observe(context,CommonFansObserver(this,type))
    }

    /**
     * No method in this class writes this holder.
     */
    val uri = MutableLiveData<String>()

    fun loadUriByIdAndType(context: LifecycleOwner, id:String, type:Int, block: Function1<String?, Unit>){
        // This works like loadUriByIdAlt, but it also passes a type to loadStringWrap and observes
        // through CommonUriBlockObserver.
        repository.loadStringWrap(id,type).observe(context, CommonUriBlockObserver(this,block))
    }

    fun loadFansPage(lifecycleOwner: LifecycleOwner,page:Int, type:Int, completely: Function1<Resource<Wraps2<Fans>>, Unit>){
        // This page number is independent of pageA and pageB, and loadFans takes type first, the
        // reverse of this method's parameter order.
        repository.loadFans(type,page).observe(lifecycleOwner, FansBlockObserver(completely))
    }

    fun loadWrapByInfo(context: LifecycleOwner, info: String, block: Function1<Resource<Wrap<Any>>, Unit>){
        repository.sendInfo(info).observe(context, ConsumerFunctionObserver(block))
    }

    fun loadGoodsJsonByGid(context: LifecycleOwner, gid: String, block: Function1<Resource<Wrap<JsonObject>>, Unit>){
        repository.loadGoodsJson(gid).observe(context, ConsumerFunctionObserver(block))
    }

    fun loadJsonHome(context: LifecycleOwner, block: Function1<Resource<Wrap<JsonObject>>, Unit>){
        repository.loadJsonHome().observe(context, ConsumerFunctionObserver(block))
    }

    fun loadHomeJson(context: LifecycleOwner, block: Function1<Resource<Wrap<JsonObject>>, Unit>){
        // Despite its name this loads the Taobao income (loadHomeStatus). loadJsonHome above is the one that calls the
        // repository's loadJsonHome.
        repository.loadHomeStatus().observe(context, ConsumerFunctionObserver(block))
    }

    /**
     * The Bank result is passed on inside Resource and Wrap without being unwrapped.
     */
    fun loadBank(context: LifecycleOwner, block: Function1<Resource<Wrap<Bank>>, Unit>){
        repository.loadBank().observe(context, ConsumerFunctionObserver(block))
    }

    /**
     * label may be null and is passed to loadProfitRecords unchanged.
     */
    fun loadProfitRecords(context: LifecycleOwner, type:Int, label:Int?,block: Function1<Resource<Wraps2<ProfitRecord>>, Unit>){
        repository.loadProfitRecords(type,label).observe(context, ConsumerFunctionObserver(block))
    }

    /**
     * loadProfitAB and loadProfitC take an index, and since neither keeps paging state here, the
     * caller has to track it.
     */
    fun loadProfitAB(context: LifecycleOwner, type:Int, index:Int,block: Function1<Resource<Wraps2<ProfitAB>>, Unit>){
        repository.loadProfitAB(type,index).observe(context, ConsumerFunctionObserver(block))
    }

    fun loadProfitC(context: LifecycleOwner, index:Int,block: Function1<Resource<Wraps2<ProfitC>>, Unit>){
        repository.loadProfitC(index).observe(context, ConsumerFunctionObserver(block))
    }

    fun saveRemark(context: LifecycleOwner, uid:String, beiZhu:String,block: Function1<Resource<Wrap<Any>>, Unit>){
        // beiZhu is sent together with uid through setRemark.
        repository.setRemark(uid,beiZhu).observe(context, ConsumerFunctionObserver(block))
    }
}
