/*
 * Wraps a ShopApi in a facade where each method passes its arguments unchanged to one driver call
 * and returns that call's LiveData<Resource<...>> as is. The repository adds no caching, mapping
 * or threading of its own, so callers observe the returned LiveData for the outcome. Instances
 * come only from the companion object. getInstance keeps one shared repository built from the
 * first driver passed in. create builds a new, uncached one on each call.
 */
package app.data.repository

import androidx.lifecycle.LiveData

import app.data.resource.Resource

import com.google.gson.JsonObject
import com.solrolor.tfpaliy.data.entry.Address
import com.solrolor.tfpaliy.data.entry.Article
import com.solrolor.tfpaliy.data.entry.Bank
import com.solrolor.tfpaliy.data.entry.BannerAd
import com.solrolor.tfpaliy.data.entry.BigUser
import com.solrolor.tfpaliy.data.entry.CPoster
import com.solrolor.tfpaliy.data.entry.CmmTab
import com.solrolor.tfpaliy.data.entry.CmtPost
import com.solrolor.tfpaliy.data.entry.Data
import com.solrolor.tfpaliy.data.entry.Data2d
import com.solrolor.tfpaliy.data.entry.Fans
import com.solrolor.tfpaliy.data.entry.Gift
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.data.entry.NiceProduct
import com.solrolor.tfpaliy.data.entry.Notice
import com.solrolor.tfpaliy.data.entry.Order
import com.solrolor.tfpaliy.data.entry.OrderPay
import com.solrolor.tfpaliy.data.entry.OtherType
import com.solrolor.tfpaliy.data.entry.PersonInfo
import com.solrolor.tfpaliy.data.entry.ProfitAB
import com.solrolor.tfpaliy.data.entry.ProfitC
import com.solrolor.tfpaliy.data.entry.ProfitRecord
import com.solrolor.tfpaliy.data.entry.SPoster
import com.solrolor.tfpaliy.data.entry.SchoolBanner
import com.solrolor.tfpaliy.data.entry.SchoolCat
import com.solrolor.tfpaliy.data.entry.Score
import com.solrolor.tfpaliy.data.entry.ShopType
import com.solrolor.tfpaliy.data.entry.Sign2d
import com.solrolor.tfpaliy.data.entry.Source
import com.solrolor.tfpaliy.data.entry.TabCategory
import com.solrolor.tfpaliy.data.entry.TabName
import com.solrolor.tfpaliy.data.entry.TikTok
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.UserData
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.data.entry.WrapList
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.AddrInfo
import com.solrolor.tfpaliy.data.entry.body.PPost

import java.io.File

/**
 * The constructor is private, so outside code can get an instance only through create or
 * getInstance. driver stays public, so callers can also reach the ShopApi directly.
 */
class DataRepository private constructor(val driver: ShopApi) {

    /**
     * This loader and the other Wrap<JsonObject> loaders return an untyped Gson tree. Field names
     * and types are checked only where callers read them by key, not at compile time.
     */
    fun loadHomeConfig(): LiveData<Resource<Wrap<JsonObject>>> = driver.getSettings()

    fun loadHomeExtra(): LiveData<Resource<Wrap<JsonObject>>> = driver.getJsonInfo()

    fun loadDashboard(): LiveData<Resource<Wrap<JsonObject>>> = driver.getBannerConfig()

    fun loadSchoolBanners(): LiveData<Resource<List<SchoolBanner>>> = driver.getSchoolBanners()

    fun loadNotices(flag: Boolean): LiveData<Resource<List<Notice>>> = driver.getNotices(flag)

    fun loadJsonHome(): LiveData<Resource<Wrap<JsonObject>>> = driver.getHomeConfig()

    fun loadAddressById(id: Long): LiveData<Resource<Wrap<Address>>> = driver.getAddressById(id)

    fun loadSignInfo(): LiveData<Resource<Wrap<Sign2d>>> = driver.getSignStatus()

    fun loadSchoolCats(): LiveData<Resource<Data2d<SchoolCat>>> = driver.getSchoolCategories()

    /**
     * The code string goes to driver.getUserInfoById. When tracing this login path, look under
     * that driver method, not under a login-named one.
     */
    fun loginWithCode(code: String): LiveData<Resource<Wrap<User>>> = driver.getUserInfoById(code)

    fun loadNiceProducts(): LiveData<Resource<List<NiceProduct>>> = driver.getNiceProducts()

    fun submitInfo(info: String): LiveData<Resource<Wrap<Any>>> = driver.submitInfo(info)

    fun loadStringById(id: String): LiveData<Resource<Wrap<String>>> = driver.getTextById(id)

    fun searchFans(key: String): LiveData<Resource<WrapList<Fans>>> = driver.getFansList(key)

    fun sendWhoId(whoId: String): LiveData<Resource<Wrap<Any>>> = driver.followUser(whoId)

    fun loadGoodsJson(gId: String): LiveData<Resource<Wrap<JsonObject>>> = driver.getJsonResult(gId)

    fun submitGoods(gId: String): LiveData<Resource<Wrap<Any>>> = driver.updateIntro(gId)

    fun loadBannerAds(): LiveData<Resource<List<BannerAd>>> = driver.getBannerAds()

    fun loadOrderPay(oid: String): LiveData<Resource<Wrap<OrderPay>>> = driver.getOrderPay(oid)

    fun updateInfo(info: String): LiveData<Resource<Wrap<Any>>> = driver.updateInfo(info)

    /**
     * Unlike most loaders here, the Resource holds a bare PersonInfo rather than a Wrap, so there
     * is no wrapper to unpack. loadOtherType, loadUserData and loadContent work the same way.
     */
    fun loadPersonInfo(whoId: String): LiveData<Resource<PersonInfo>> = driver.getPersonInfo(whoId)

    fun loadGoodsByCat(catId: String, page: Int, sort: String): LiveData<Resource<List<GoodsVo>>> =
        driver.getGoodsByTab(catId, page, sort)

    fun loadProfitC(page: Int): LiveData<Resource<Wraps2<ProfitC>>> = driver.getProfitC(page)

    /**
     * A null id is passed straight to getCommentsPage with no default or check added here.
     * loadSources and loadTikToks forward their nullable id the same way.
     */
    fun loadCmtPosts(id: Long?, page: Int): LiveData<Resource<List<CmtPost>>> = driver.getCommentsPage(id, page)

    fun saveInfo(info: String): LiveData<Resource<Wrap<Any>>> = driver.saveInfo(info)

    fun loadFansPage(page: Int, key: String?): LiveData<Resource<Wraps2<Fans>>> = driver.getFansByType(page, key)

    fun loadUserByInfo(info: String): LiveData<Resource<Wrap<User>>> = driver.getUserDetail(info)

    fun loadCPosters(whoId: String, page: Int): LiveData<Resource<Wraps2<CPoster>>> = driver.getCPosters(whoId, page)

    fun loadCurrentUser(): LiveData<Resource<Wrap<User>>> = driver.getCurrentUser()

    fun loadArticles(type: Int, page: Int): LiveData<Resource<List<Article>>> = driver.getArticles(type, page)

    fun loadJsonByKey(key: String?): LiveData<Resource<Wrap<JsonObject>>> = driver.getRawDetail(key)

    fun loadGoodsByTime(time: String, page: Int): LiveData<Resource<List<GoodsVo>>> = driver.getGoodsList(time, page)

    fun loadJsonById(id: String): LiveData<Resource<Wrap<JsonObject>>> = driver.getRawInfo(id)

    fun getAddress(): LiveData<Resource<List<Address>>> = driver.getAddress()

    fun getCategory(type: Int): LiveData<Resource<List<TabCategory>>> = driver.getCategory(type)

    fun getToken(uid: String): LiveData<Resource<Wrap<JsonObject>>> = driver.getToken(uid)

    /**
     * uid and beiZhu go to driver.changePassword in that order. Both are Strings, so swapping them
     * would still compile, and the argument order must be kept by hand.
     */
    fun setRemark(uid: String, beiZhu: String): LiveData<Resource<Wrap<Any>>> = driver.changePassword(uid, beiZhu)

    fun updateUser(info: String): LiveData<Resource<Wrap<User>>> = driver.getUserProfile(info)

    fun loadJsonHome2(): LiveData<Resource<Wrap<JsonObject>>> = driver.getJsonStatus()

    /**
     * Each order-list loader takes status and page and reaches its own driver method, here
     * getOrderCompleted. The status is forwarded as well, so the request depends on both the
     * chosen driver method and the status value given.
     */
    fun loadAllOrders(status: Int, page: Int): LiveData<Resource<Wraps2<Order>>> = driver.getOrderCompleted(status, page)

    fun submitPhone(phone: String): LiveData<Resource<Wrap<Any>>> = driver.sendSmsCode(phone)

    fun loginByPassword(phone: String, password: String): LiveData<Resource<Wrap<User>>> =
        driver.loginWithPassword(phone, password)

    fun loadGoodsDetail(gId: String): LiveData<Resource<Wrap<JsonObject>>> = driver.getExtraInfo(gId)

    fun loadUnpaidOrders(status: Int, page: Int): LiveData<Resource<Wraps2<Order>>> = driver.getOrdersByStatus(status, page)

    /**
     * Although it forwards to getOrderStatusCount, the result is typed Wrap<Any>. Callers get no
     * typed field and must cast or parse whatever they read from it.
     */
    fun submitType(type: Int): LiveData<Resource<Wrap<Any>>> = driver.getOrderStatusCount(type)

    fun loadPaidOrders(status: Int, page: Int): LiveData<Resource<Wraps2<Order>>> = driver.getOrderList(status, page)

    fun loadOtherType(): LiveData<Resource<OtherType>> = driver.getOtherTypes()

    fun loadGoodsList(): LiveData<Resource<List<GoodsVo>>> = driver.getGoodsAll()

    fun logout(): LiveData<Resource<Wrap<Any>>> = driver.logout()

    fun loadShippedOrders(status: Int, page: Int): LiveData<Resource<Wraps2<Order>>> = driver.getOrderPage(status, page)

    fun loadJsonDetail(id: String): LiveData<Resource<Wrap<JsonObject>>> = driver.getJsonPayload(id)

    fun loadReceivedOrders(status: Int, page: Int): LiveData<Resource<Wraps2<Order>>> = driver.getOrders(status, page)

    fun loadNiceProductsPage(page: Int): LiveData<Resource<List<NiceProduct>>> = driver.getNiceProductList(page)

    fun loadProfitAB(type: Int, page: Int): LiveData<Resource<Wraps2<ProfitAB>>> = driver.getProfitAB(type, page)

    fun loadGoodsWrapList(page: Int): LiveData<Resource<WrapList<GoodsVo>>> = driver.getGoodsByType(page)

    fun loadCompletedOrders(status: Int, page: Int): LiveData<Resource<Wraps2<Order>>> = driver.getOrderReceived(status, page)

    fun submitId(id: String): LiveData<Resource<Wrap<Any>>> = driver.submitPayment(id)

    fun loadCancelledOrders(status: Int, page: Int): LiveData<Resource<Wraps2<Order>>> = driver.getOrderPending(status, page)

    fun loadGoodsPage(page: Int): LiveData<Resource<List<GoodsVo>>> = driver.getGoodsListByType(page)

    fun removeById(id: Long): LiveData<Resource<Wrap<Any>>> = driver.deleteAddress(id)

    fun loadBank(): LiveData<Resource<Wrap<Bank>>> = driver.getBankInfo()

    fun loadDetailById(id: Long): LiveData<Resource<Wrap<JsonObject>>> = driver.getJsonById(id)

    fun loadGifts(page: Int): LiveData<Resource<Wraps2<Gift>>> = driver.getGifts(page)

    /**
     * wxId is passed to driver.sendGoodsId. This line is the only link between the bind name and
     * that driver method, so renaming either side means updating it here.
     */
    fun bindWechat(wxId: String): LiveData<Resource<Wrap<Any>>> = driver.sendGoodsId(wxId)

    fun loadRefundOrders(status: Int, page: Int): LiveData<Resource<Wraps2<Order>>> = driver.getOrderDone(status, page)

    fun postInfo(info: String): LiveData<Resource<Wrap<Any>>> = driver.postInfo(info)

    fun loadCmmTabs(): LiveData<Resource<List<CmmTab>>> = driver.getCmmTabs()

    fun loadSettledOrders(status: Int, page: Int): LiveData<Resource<Wraps2<Order>>> = driver.getOrderRefund(status, page)

    fun loadArticlePage(page: Int): LiveData<Resource<List<Article>>> = driver.getArticlePage(page)

    fun loadFans(type: Int, page: Int): LiveData<Resource<Wraps2<Fans>>> = driver.getFansPage(type, page)

    fun loadCmmTabList(): LiveData<Resource<List<CmmTab>>> = driver.getCmmTabList()

    fun loadShopTypes(): LiveData<Resource<List<ShopType>>> = driver.getShopTypes()

    fun loadUserData(): LiveData<Resource<UserData>> = driver.getUserInfo()

    fun loadTabNames(): LiveData<Resource<List<TabName>>> = driver.getTabNames()

    /**
     * Returns a bare String Resource from getVersionName with no arguments. Compare checkVersion,
     * which sends a ver string and gets back a Wrap<String>.
     */
    fun loadContent(): LiveData<Resource<String>> = driver.getVersionName()

    /**
     * sort may be null and is forwarded as is. The four arguments keep the driver's order of name,
     * page, sort and type.
     */
    fun searchGoods(name: String, page: Int, sort: String?, type: Int): LiveData<Resource<List<GoodsVo>>> =
        driver.searchGoods(name, page, sort, type)

    fun loadSources(id: Long?, page: Int): LiveData<Resource<List<Source>>> = driver.getSourceList(id, page)

    /**
     * A null type is forwarded unchanged, so the same call can be made with or without a type
     * value.
     */
    fun loadProfitRecords(page: Int, type: Int?): LiveData<Resource<Wraps2<ProfitRecord>>> =
        driver.getProfitRecords(page, type)

    fun loadSPosters(): LiveData<Resource<WrapList<SPoster>>> = driver.getSPosters()

    fun loadUserCPosters(whoId: String, page: Int): LiveData<Resource<Wraps2<CPoster>>> =
        driver.getCPosterPage(whoId, page)

    fun loadGoodsWraps(page: Int): LiveData<Resource<Wraps2<GoodsVo>>> = driver.getGoodsWrapList(page)

    /**
     * shareCode may be null here, while registerByWechat requires a non-null one. phone and code
     * are both Strings, so their order against loginByCode and bindAccount must be kept.
     */
    fun loginByPhone(shareCode: String?, phone: String, code: String): LiveData<Resource<Wrap<User>>> =
        driver.loginByCode(shareCode, phone, code)

    /**
     * id, nick and icon are three Strings passed in order to getBigUser. A swapped pair would
     * compile without any error.
     */
    fun loadBigUser(id: String, nick: String, icon: String): LiveData<Resource<Wrap<BigUser>>> =
        driver.getBigUser(id, nick, icon)

    fun submitValue(value: Int): LiveData<Resource<Wrap<Any>>> = driver.updateByType(value)

    fun loadInvalidOrders(status: Int, page: Int): LiveData<Resource<Wraps2<Order>>> = driver.getOrderShipped(status, page)

    fun loadGoodsRecords(page: Int): LiveData<Resource<Wraps2<GoodsVo>>> = driver.getGoodsWrap(page)

    fun checkVersion(ver: String): LiveData<Resource<Wrap<String>>> = driver.getStringResult(ver)

    fun loadGoodsInfo(gId: String): LiveData<Resource<Wrap<JsonObject>>> = driver.getJsonData(gId)

    fun loadScores(type: Int, page: Int): LiveData<Resource<Wraps2<Score>>> = driver.getScores(type, page)

    fun loadTeamOrders(status: Int, page: Int): LiveData<Resource<Wraps2<Order>>> = driver.getOrderCancelled(status, page)

    fun sendInfo(info: String): LiveData<Resource<Wrap<Any>>> = driver.sendInfo(info)

    /**
     * The gId argument goes to driver.unfollowUser. The repository name and the driver name point
     * to different actions, so check the driver method before reusing this for goods.
     */
    fun removeGoods(gId: String): LiveData<Resource<Wrap<Any>>> = driver.unfollowUser(gId)

    fun loadTikToks(id: Long?, page: Int): LiveData<Resource<List<TikTok>>> = driver.getTikToks(id, page)

    /**
     * Returns Data<CmtPost>, while loadCmtPostPage returns Wraps2<CmtPost>. Callers reading both
     * paths need to handle two different wrappers.
     */
    fun loadUserCmtPosts(whoId: String, flag: Boolean, page: Int): LiveData<Resource<Data<CmtPost>>> =
        driver.getUserPosts(whoId, flag, page)

    fun loadCmtPostPage(whoId: String, page: Int): LiveData<Resource<Wraps2<CmtPost>>> =
        driver.getCommentPosts(whoId, page)

    fun loadTextByType(type: Int): LiveData<Resource<Wrap<String>>> = driver.getStringByType(type)

    fun loadStringWrap(id: String, type: Int): LiveData<Resource<Wrap<String>>> = driver.getTextContent(id, type)

    fun loadOwnOrders(status: Int, page: Int): LiveData<Resource<Wraps2<Order>>> = driver.getOrderPageB(status, page)

    fun loadHomeStatus(): LiveData<Resource<Wrap<JsonObject>>> = driver.getJsonConfig()

    fun addAddress(info: AddrInfo): LiveData<Resource<Wrap<Any>>> = driver.saveAddress(info)

    fun registerByWechat(shareCode: String, openId: String, phone: String, code: String): LiveData<Resource<Wrap<User>>> =
        driver.bindAccount(shareCode, openId, phone, code)

    fun updateAddress(info: AddrInfo): LiveData<Resource<Wrap<Any>>> = driver.updateAddress(info)

    fun loadGoodsByType(id: Long, page: Int): LiveData<Resource<WrapList<GoodsVo>>> = driver.getGoodsPage(id, page)

    /**
     * The File list goes to the driver untouched. Files are not checked or read here, so an empty
     * list or a missing file reaches the driver as given.
     */
    fun uploadPost(info: PPost, files: List<File>): LiveData<Resource<Wrap<Any>>> = driver.uploadPost(info, files)

    companion object {
        // Volatile makes a finished write of instance visible to threads that read it on the
        // lock-free fast path of getInstance.
        @Volatile
        private var instance: DataRepository? = null

        // Builds a new repository on every call and never stores it, so it bypasses the shared
        // instance.
        fun create(driver: ShopApi): DataRepository = DataRepository(driver)

        // Uses double-checked locking. The first read avoids the lock once instance is set, and
        // the second read inside synchronized stops two racing threads from both creating one.
        // After the first creation, iDriver is ignored: a later call with a different ShopApi
        // still returns the repository holding the first driver.
        fun getInstance(iDriver: ShopApi): DataRepository =
            instance ?: synchronized(this) {
                instance ?: create(iDriver).also { instance = it }
            }
    }
}
