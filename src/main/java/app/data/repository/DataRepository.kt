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
 * Thin facade over ShopApi. Every method passes its arguments unchanged to one driver call and
 * returns that call's LiveData, so nothing here caches, retries or checks arguments. Response
 * shapes differ per endpoint (Wrap, WrapList, Wraps2, Data, Data2d or a bare type), so each caller
 * must unwrap according to that method's signature.
 */
class DataRepository private constructor(val driver: ShopApi) {

    /**
     * Several loaders hand back a raw JsonObject inside Wrap, so field extraction is left to the
     * caller.
     */
    fun loadHomeConfig(): LiveData<Resource<Wrap<JsonObject>>> = driver.homeConfig()

    fun loadHomeExtra(): LiveData<Resource<Wrap<JsonObject>>> = driver.homeExtra()

    fun loadDashboard(): LiveData<Resource<Wrap<JsonObject>>> = driver.dashboard()

    fun loadSchoolBanners(): LiveData<Resource<List<SchoolBanner>>> = driver.schoolBanners()

    fun loadNotices(flag: Boolean): LiveData<Resource<List<Notice>>> = driver.notices(flag)

    fun loadJsonHome(): LiveData<Resource<Wrap<JsonObject>>> = driver.homeJson()

    fun loadAddressById(id: Long): LiveData<Resource<Wrap<Address>>> = driver.addressById(id)

    fun loadSignInfo(): LiveData<Resource<Wrap<Sign2d>>> = driver.signInfo()

    fun loadSchoolCats(): LiveData<Resource<Data2d<SchoolCat>>> = driver.schoolCats()

    fun loginWithCode(code: String): LiveData<Resource<Wrap<User>>> = driver.codeLogin(code)

    fun loadNiceProducts(): LiveData<Resource<List<NiceProduct>>> = driver.niceProducts()

    fun submitInfo(info: String): LiveData<Resource<Wrap<Any>>> = driver.submitInfo(info)

    fun loadStringById(id: String): LiveData<Resource<Wrap<String>>> = driver.stringById(id)

    fun searchFans(key: String): LiveData<Resource<WrapList<Fans>>> = driver.searchFans(key)

    fun sendWhoId(whoId: String): LiveData<Resource<Wrap<Any>>> = driver.sendWhoId(whoId)

    fun loadGoodsJson(gId: String): LiveData<Resource<Wrap<JsonObject>>> = driver.goodsJson(gId)

    fun submitGoods(gId: String): LiveData<Resource<Wrap<Any>>> = driver.submitGoods(gId)

    fun loadBannerAds(): LiveData<Resource<List<BannerAd>>> = driver.bannerAds()

    fun loadOrderPay(oid: String): LiveData<Resource<Wrap<OrderPay>>> = driver.orderPay(oid)

    fun updateInfo(info: String): LiveData<Resource<Wrap<Any>>> = driver.updateInfo(info)

    fun loadPersonInfo(whoId: String): LiveData<Resource<PersonInfo>> = driver.personInfo(whoId)

    fun loadGoodsByCat(catId: String, page: Int, sort: String): LiveData<Resource<List<GoodsVo>>> =
        driver.goodsByCat(catId, page, sort)

    fun loadProfitC(page: Int): LiveData<Resource<Wraps2<ProfitC>>> = driver.profitC(page)

    /**
     * A null id is forwarded as null, and loadSources and loadTikToks do the same. How null is
     * treated is up to ShopApi.
     */
    fun loadCmtPosts(id: Long?, page: Int): LiveData<Resource<List<CmtPost>>> = driver.cmtPosts(id, page)

    fun saveInfo(info: String): LiveData<Resource<Wrap<Any>>> = driver.saveInfo(info)

    /**
     * key may be null and is passed through as null, with no empty-string substitute.
     */
    fun loadFansPage(page: Int, key: String?): LiveData<Resource<Wraps2<Fans>>> = driver.fansPage(page, key)

    fun loadUserByInfo(info: String): LiveData<Resource<Wrap<User>>> = driver.userByInfo(info)

    fun loadCPosters(whoId: String, page: Int): LiveData<Resource<Wraps2<CPoster>>> = driver.cPosters(whoId, page)

    fun loadCurrentUser(): LiveData<Resource<Wrap<User>>> = driver.currentUser()

    fun loadArticles(type: Int, page: Int): LiveData<Resource<List<Article>>> = driver.articles(type, page)

    fun loadJsonByKey(key: String?): LiveData<Resource<Wrap<JsonObject>>> = driver.jsonByKey(key)

    fun loadGoodsByTime(time: String, page: Int): LiveData<Resource<List<GoodsVo>>> = driver.goodsByTime(time, page)

    fun loadJsonById(id: String): LiveData<Resource<Wrap<JsonObject>>> = driver.jsonById(id)

    fun getAddress(): LiveData<Resource<List<Address>>> = driver.getAddress()

    fun getCategory(type: Int): LiveData<Resource<List<TabCategory>>> = driver.getCategory(type)

    fun getToken(uid: String): LiveData<Resource<Wrap<JsonObject>>> = driver.getToken(uid)

    fun setRemark(uid: String, beiZhu: String): LiveData<Resource<Wrap<Any>>> = driver.setRemark(uid, beiZhu)

    fun updateUser(info: String): LiveData<Resource<Wrap<User>>> = driver.updateUser(info)

    fun loadJsonHome2(): LiveData<Resource<Wrap<JsonObject>>> = driver.homeJson2()

    /**
     * Each order loader calls its own driver endpoint. The endpoint is picked by which method is
     * called, and status is forwarded alongside it exactly as given.
     */
    fun loadAllOrders(status: Int, page: Int): LiveData<Resource<Wraps2<Order>>> = driver.allOrders(status, page)

    fun submitPhone(phone: String): LiveData<Resource<Wrap<Any>>> = driver.submitPhone(phone)

    fun loginByPassword(phone: String, password: String): LiveData<Resource<Wrap<User>>> =
        driver.passwordLogin(phone, password)

    fun loadGoodsDetail(gId: String): LiveData<Resource<Wrap<JsonObject>>> = driver.goodsDetail(gId)

    fun loadUnpaidOrders(status: Int, page: Int): LiveData<Resource<Wraps2<Order>>> = driver.unpaidOrders(status, page)

    fun submitType(type: Int): LiveData<Resource<Wrap<Any>>> = driver.submitType(type)

    fun loadPaidOrders(status: Int, page: Int): LiveData<Resource<Wraps2<Order>>> = driver.paidOrders(status, page)

    fun loadOtherType(): LiveData<Resource<OtherType>> = driver.otherType()

    fun loadGoodsList(): LiveData<Resource<List<GoodsVo>>> = driver.goodsList()

    fun logout(): LiveData<Resource<Wrap<Any>>> = driver.logout()

    fun loadShippedOrders(status: Int, page: Int): LiveData<Resource<Wraps2<Order>>> = driver.shippedOrders(status, page)

    fun loadJsonDetail(id: String): LiveData<Resource<Wrap<JsonObject>>> = driver.jsonDetail(id)

    fun loadReceivedOrders(status: Int, page: Int): LiveData<Resource<Wraps2<Order>>> = driver.receivedOrders(status, page)

    fun loadNiceProductsPage(page: Int): LiveData<Resource<List<NiceProduct>>> = driver.niceProductsPage(page)

    fun loadProfitAB(type: Int, page: Int): LiveData<Resource<Wraps2<ProfitAB>>> = driver.profitAB(type, page)

    fun loadGoodsWrapList(page: Int): LiveData<Resource<WrapList<GoodsVo>>> = driver.goodsWrapList(page)

    fun loadCompletedOrders(status: Int, page: Int): LiveData<Resource<Wraps2<Order>>> = driver.completedOrders(status, page)

    fun submitId(id: String): LiveData<Resource<Wrap<Any>>> = driver.submitId(id)

    fun loadCancelledOrders(status: Int, page: Int): LiveData<Resource<Wraps2<Order>>> = driver.cancelledOrders(status, page)

    fun loadGoodsPage(page: Int): LiveData<Resource<List<GoodsVo>>> = driver.goodsPage(page)

    fun removeById(id: Long): LiveData<Resource<Wrap<Any>>> = driver.removeById(id)

    fun loadBank(): LiveData<Resource<Wrap<Bank>>> = driver.bank()

    fun loadDetailById(id: Long): LiveData<Resource<Wrap<JsonObject>>> = driver.detailById(id)

    fun loadGifts(page: Int): LiveData<Resource<Wraps2<Gift>>> = driver.gifts(page)

    fun bindWechat(wxId: String): LiveData<Resource<Wrap<Any>>> = driver.bindWechat(wxId)

    fun loadRefundOrders(status: Int, page: Int): LiveData<Resource<Wraps2<Order>>> = driver.refundOrders(status, page)

    fun postInfo(info: String): LiveData<Resource<Wrap<Any>>> = driver.postInfo(info)

    fun loadCmmTabs(): LiveData<Resource<List<CmmTab>>> = driver.cmmTabs()

    fun loadSettledOrders(status: Int, page: Int): LiveData<Resource<Wraps2<Order>>> = driver.settledOrders(status, page)

    fun loadArticlePage(page: Int): LiveData<Resource<List<Article>>> = driver.articlePage(page)

    fun loadFans(type: Int, page: Int): LiveData<Resource<Wraps2<Fans>>> = driver.fans(type, page)

    fun loadCmmTabList(): LiveData<Resource<List<CmmTab>>> = driver.cmmTabList()

    fun loadShopTypes(): LiveData<Resource<List<ShopType>>> = driver.shopTypes()

    /**
     * Delegates to driver.getUserInfo() rather than a same-named call, and returns UserData
     * without a Wrap.
     */
    fun loadUserData(): LiveData<Resource<UserData>> = driver.getUserInfo()

    fun loadTabNames(): LiveData<Resource<List<TabName>>> = driver.tabNames()

    fun loadContent(): LiveData<Resource<String>> = driver.content()

    /**
     * Only sort is nullable. name, page and type are forwarded as given.
     */
    fun searchGoods(name: String, page: Int, sort: String?, type: Int): LiveData<Resource<List<GoodsVo>>> =
        driver.searchGoods(name, page, sort, type)

    fun loadSources(id: Long?, page: Int): LiveData<Resource<List<Source>>> = driver.sources(id, page)

    /**
     * type is nullable here while page is not.
     */
    fun loadProfitRecords(page: Int, type: Int?): LiveData<Resource<Wraps2<ProfitRecord>>> =
        driver.profitRecords(page, type)

    fun loadSPosters(): LiveData<Resource<WrapList<SPoster>>> = driver.sPosters()

    fun loadUserCPosters(whoId: String, page: Int): LiveData<Resource<Wraps2<CPoster>>> =
        driver.userCPosters(whoId, page)

    fun loadGoodsWraps(page: Int): LiveData<Resource<Wraps2<GoodsVo>>> = driver.goodsWraps(page)

    /**
     * shareCode is optional for phone login, whereas registerByWechat requires a non-null
     * shareCode.
     */
    fun loginByPhone(shareCode: String?, phone: String, code: String): LiveData<Resource<Wrap<User>>> =
        driver.phoneLogin(shareCode, phone, code)

    fun loadBigUser(id: String, nick: String, icon: String): LiveData<Resource<Wrap<BigUser>>> =
        driver.bigUser(id, nick, icon)

    fun submitValue(value: Int): LiveData<Resource<Wrap<Any>>> = driver.submitValue(value)

    fun loadInvalidOrders(status: Int, page: Int): LiveData<Resource<Wraps2<Order>>> = driver.invalidOrders(status, page)

    fun loadGoodsRecords(page: Int): LiveData<Resource<Wraps2<GoodsVo>>> = driver.goodsRecords(page)

    fun checkVersion(ver: String): LiveData<Resource<Wrap<String>>> = driver.checkVersion(ver)

    fun loadGoodsInfo(gId: String): LiveData<Resource<Wrap<JsonObject>>> = driver.goodsInfo(gId)

    fun loadScores(type: Int, page: Int): LiveData<Resource<Wraps2<Score>>> = driver.scores(type, page)

    fun loadTeamOrders(status: Int, page: Int): LiveData<Resource<Wraps2<Order>>> = driver.teamOrders(status, page)

    fun sendInfo(info: String): LiveData<Resource<Wrap<Any>>> = driver.sendInfo(info)

    fun removeGoods(gId: String): LiveData<Resource<Wrap<Any>>> = driver.removeGoods(gId)

    fun loadTikToks(id: Long?, page: Int): LiveData<Resource<List<TikTok>>> = driver.tikToks(id, page)

    fun loadUserCmtPosts(whoId: String, flag: Boolean, page: Int): LiveData<Resource<Data<CmtPost>>> =
        driver.userCmtPosts(whoId, flag, page)

    fun loadCmtPostPage(whoId: String, page: Int): LiveData<Resource<Wraps2<CmtPost>>> =
        driver.cmtPostPage(whoId, page)

    fun loadTextByType(type: Int): LiveData<Resource<Wrap<String>>> = driver.textByType(type)

    fun loadStringWrap(id: String, type: Int): LiveData<Resource<Wrap<String>>> = driver.stringWrap(id, type)

    fun loadOwnOrders(status: Int, page: Int): LiveData<Resource<Wraps2<Order>>> = driver.ownOrders(status, page)

    fun loadHomeStatus(): LiveData<Resource<Wrap<JsonObject>>> = driver.homeStatus()

    fun addAddress(info: AddrInfo): LiveData<Resource<Wrap<Any>>> = driver.addAddress(info)

    fun registerByWechat(shareCode: String, openId: String, phone: String, code: String): LiveData<Resource<Wrap<User>>> =
        driver.wechatRegister(shareCode, openId, phone, code)

    fun updateAddress(info: AddrInfo): LiveData<Resource<Wrap<Any>>> = driver.updateAddress(info)

    fun loadGoodsByType(id: Long, page: Int): LiveData<Resource<WrapList<GoodsVo>>> = driver.goodsByType(id, page)

    /**
     * The file list goes to the driver as is, and an empty list is not rejected here.
     */
    fun uploadPost(info: PPost, files: List<File>): LiveData<Resource<Wrap<Any>>> = driver.uploadPost(info, files)

    companion object {
        // Volatile makes the instance written inside synchronized visible to threads reading it on
        // the unlocked fast path in getInstance.
        @Volatile
        private var instance: DataRepository? = null

        // Builds a new repository on every call and never stores it, so getInstance will not
        // return it.
        fun create(driver: ShopApi): DataRepository = DataRepository(driver)

        // Double-checked locking. The outer read skips the lock once an instance exists, and the
        // inner read stops two racing threads from each building one. iDriver is used only on the
        // very first successful call. Later calls return the existing repository and ignore the
        // driver they pass.
        fun getInstance(iDriver: ShopApi): DataRepository =
            instance ?: synchronized(this) {
                instance ?: create(iDriver).also { instance = it }
            }
    }
}
