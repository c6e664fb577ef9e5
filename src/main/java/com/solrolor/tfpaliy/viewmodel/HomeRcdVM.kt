/*
 * Home recommendation feed: observeData starts seven repository loads at once, each observed with
 * an observer holding this view model and the owner. Other methods load single pages for the flow,
 * time-slot and banner lists. fillFlowList and fillTimes build their lists locally without any
 * request. getSourceFactory returns a blocking loader that calls the goods service directly rather
 * than the repository. The shared state is the LiveData fields and the page counters sent with
 * requests.
 */
package com.solrolor.tfpaliy.viewmodel

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.data.repository.DataRepository
import app.data.repository.GoodsService
import app.data.repository.HttpClientManager
import app.observer.HomeBannerObserver
import app.observer.HomeFeedGoodsObserver
import app.observer.HomeGoodsListObserver
import app.observer.HomeNiceProductObserver
import app.observer.HomeOtherTypeObserver
import app.observer.HomePageGoodsObserver
import app.observer.HomeRcdGoodsObserver
import app.observer.HomeRcdNiceProductObserver
import app.observer.HomeRecommendGoodsObserver
import app.observer.HomeShopTypeObserver
import app.observer.HomeWrapListObserver
import app.util.DateTimeUtils
import app.paged.state.NetworkState
import com.base.mvvmcore.vm.BaseVM
import com.solrolor.tfpaliy.data.entry.BannerAd
import com.solrolor.tfpaliy.data.entry.FlowItem
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.data.entry.NiceProduct
import com.solrolor.tfpaliy.data.entry.OtherType
import com.solrolor.tfpaliy.data.entry.ShopType
import com.solrolor.tfpaliy.data.entry.TimeDot
import com.solrolor.tfpaliy.data.entry.body.NewPage
import com.solrolor.tfpaliy.data.entry.highlight
import java.io.IOException
import java.util.Date
import java.util.LinkedList

class HomeRcdVM(val repository: DataRepository) : BaseVM(){

    val list = MutableLiveData<List<FlowItem>>()

    val banners = MutableLiveData<List<BannerAd>>()
    val recGoods = MutableLiveData<List<GoodsVo>>()
    val hotGoods = MutableLiveData<List<GoodsVo>>()
    val newGoods = MutableLiveData<List<GoodsVo>>()
    val more = MutableLiveData<List<GoodsVo>>()
    val niceProducts = MutableLiveData<List<NiceProduct>>()
    val shopTypes = MutableLiveData<List<ShopType>>()
    val otherType = MutableLiveData<OtherType>()
    val times = MutableLiveData<List<TimeDot>>() //time

    var goodsPage = 1
    var bannerPage = 1

    var page = 1
    /**
     * Created with the view model from HttpClientManager and used only by getSourceFactory.
     */
    private val service : GoodsService = HttpClientManager.getInstance().create2(GoodsService::class.java)

    fun observeData(context: LifecycleOwner){
        repository.loadBannerAds().observe(context, HomeBannerObserver(this, context))
        // This load and loadGoodsPage below always ask for page 1, whatever the page counters
        // hold.
        repository.loadGoodsByTime(DateTimeUtils.publishTimeSlot, 1)
                .observe(context, HomeRecommendGoodsObserver(this, context))
        repository.loadGoodsList().observe(context, HomeGoodsListObserver(this, context))
        repository.loadGoodsPage(1).observe(context, HomePageGoodsObserver(this, context))
        repository.loadNiceProducts().observe(context, HomeNiceProductObserver(this, context) ) //nice
        repository.loadShopTypes().observe(context, HomeShopTypeObserver(this, context) )
      repository.loadOtherType().observe(context, HomeOtherTypeObserver(this, context) )

    }

    //加载首页数据
    fun loadFlowItems(context: LifecycleOwner, block : () -> Unit){
        repository.loadGoodsPage(page).observe(context, HomeRcdGoodsObserver(this, block))
    }

    fun fillFlowList(){
        // If list already has items nothing is rebuilt; otherwise seven FlowItem entries are made
        // from 0 through 6, because 0..6 is inclusive.
        if (list.value.isNullOrEmpty().not()) return
            val items = LinkedList<FlowItem>()
            for (i in 0..6) {
                items.add(FlowItem(i))
            }
        list.value = items
    }


   //fill in time 7*3 points
    fun fillTimes(){
        // Three identical groups of seven times give 21 entries, at indexes 0 to 20.
        val items = LinkedList<TimeDot>()
        //first list
        items.add(TimeDot("00:00"))
        items.add(TimeDot("09:00"))
        items.add(TimeDot("10:00"))
        items.add(TimeDot("12:00"))
        items.add(TimeDot("15:00"))
        items.add(TimeDot("17:00"))
        items.add(TimeDot("20:00"))
        //second list
        items.add(TimeDot("00:00"))
        items.add(TimeDot("09:00"))
        items.add(TimeDot("10:00"))
        items.add(TimeDot("12:00"))
        items.add(TimeDot("15:00"))
        items.add(TimeDot("17:00"))
        items.add(TimeDot("20:00"))
        //third list
        items.add(TimeDot("00:00"))
        items.add(TimeDot("09:00"))
        items.add(TimeDot("10:00"))
        items.add(TimeDot("12:00"))
        items.add(TimeDot("15:00"))
        items.add(TimeDot("17:00"))
        items.add(TimeDot("20:00"))
        // Adding 7 puts the current slot in the second group. For example, a slot index of 2 gives
        // index 9, so items[8] (the second group's 09:00) gets the current label, entries 0..7 the
        // earlier label and 9..20 the later label. getTimeSlotIndex must return -6 to 14, or
        // items[index-1] throws.
        val index = DateTimeUtils.getTimeSlotIndex(Date()) + 7
        items[index-1].desc = "疯抢中"
        // The top-level highlight is set to the same position that received the current label.
        highlight = index -1
        //before list
        for (i in 0 until index-1) items[i].desc = "已开始"
        //after list
        val size = items.size
        for (i in index until size) items[i].desc = "提前抢"
        times.value = items
    }

    //获取时间段的短款
    fun loadTimeGoods(context: LifecycleOwner, time : String, id: Long, block: () -> Unit){
        // The id -101L selects a load by time slot with page 0 through HomeFeedGoodsObserver, and
        // block is never called. Any other id loads by type at goodsPage and passes block on.
        if (id == -101L){
            repository.loadGoodsByTime(time, 0 ).observe(context, HomeFeedGoodsObserver(this))
        }else{
            repository.loadGoodsByType(id, goodsPage).observe(context, HomeWrapListObserver(this, block))
        }
    }

    //获取首页banner list
    fun loadBanners(context: LifecycleOwner, block: () -> Unit){
        repository.loadNiceProductsPage(bannerPage).observe(context, HomeRcdNiceProductObserver(this,block))
    }

    // loads one page of goods synchronously and reports the request state through status
    fun getSourceFactory(): (Int, Int, MutableLiveData<NetworkState>) -> List<GoodsVo> = { seller, offset, status ->
        val call = service.findNewTodayInfo(NewPage(null, null, null, null, seller, offset, null, null, null, null, null))
        status.postValue(NetworkState.LOADING)
        var list: List<GoodsVo> = emptyList()
        val response = try {
            // execute blocks the calling thread until the request ends, so the loader must run off
            // the main thread; postValue is used for status because it can be called from any
            // thread.
            call.execute()
        } catch (e: IOException) {
            // On a network failure, status gets an error carrying the exception text, response
            // stays null and the empty list is returned.
            status.postValue(NetworkState.error(e.toString()))
            null
        }
        if(response != null && response.isSuccessful) {
            val wrapList = response.body()
            var data :List<GoodsVo>? = wrapList?.data
            // A successful response with no body or no data still posts SUCCESS and yields an
            // empty list.
            if(data == null)
                data = emptyList()
            list = data
            Log.d("TAG","request - $list")
            status.postValue(NetworkState.SUCCESS)
        }else if(response != null){
            // A non-success HTTP response posts its message as the error and also returns the
            // empty list.
            status.postValue(NetworkState.error(response.message()))
        }

        list
    }
}
