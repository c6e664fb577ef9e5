/*
 * Declares the shop back end calls as an interface. Every method returns LiveData holding a
 * Resource, so callers observe the outcome instead of getting it as a return value. Result
 * envelopes vary: Wrap around single values and Wraps2 around paged lists, plus WrapList, Data,
 * Data2d, plain List and a few bare entities. Two methods that load the same entity type may
 * therefore still have different result types. Every method returning Wraps2 takes a page
 * argument, but some page-taking methods return List, WrapList or Data instead.
 */
package app.data.repository

import androidx.lifecycle.LiveData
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
import app.data.resource.Resource
import java.io.File

interface ShopApi {

    /**
     * Six parameterless methods, getJsonInfo, getJsonConfig, getSettings, getBannerConfig,
     * getHomeConfig and getJsonStatus, return an untyped Wrap<JsonObject>, so callers read fields
     * from the JsonObject by key themselves.
     */
    fun getJsonInfo(): LiveData<Resource<Wrap<JsonObject>>>

    fun getJsonConfig(): LiveData<Resource<Wrap<JsonObject>>>

    fun getSettings(): LiveData<Resource<Wrap<JsonObject>>>

    fun getSchoolBanners(): LiveData<Resource<List<SchoolBanner>>>

    fun getNotices(flag: Boolean): LiveData<Resource<List<Notice>>>

    fun getBannerConfig(): LiveData<Resource<Wrap<JsonObject>>>

    fun getSignStatus(): LiveData<Resource<Wrap<Sign2d>>>

    fun getSchoolCategories(): LiveData<Resource<Data2d<SchoolCat>>>

    /**
     * Seven methods yield Wrap<User>: this one, bindAccount, getUserInfoById, getCurrentUser,
     * loginByCode, getUserDetail and loginWithPassword. Their inputs differ, from none to four
     * Strings.
     */
    fun getUserProfile(info: String): LiveData<Resource<Wrap<User>>>

    fun getNiceProducts(): LiveData<Resource<List<NiceProduct>>>

    /**
     * Five methods, submitInfo, updateInfo, saveInfo, sendInfo and postInfo, each take one info
     * String and return Wrap<Any>. The compiler cannot catch a call to the wrong one, and the
     * response carries no typed payload to check.
     */
    fun submitInfo(info: String): LiveData<Resource<Wrap<Any>>>

    fun updateInfo(info: String): LiveData<Resource<Wrap<Any>>>

    /**
     * The String arrives bare inside the Resource, whereas getStringResult, getStringByType,
     * getTextContent and getTextById deliver theirs inside Wrap<String>.
     */
    fun getVersionName(): LiveData<Resource<String>>

    fun getStringResult(ver: String): LiveData<Resource<Wrap<String>>>

    fun getFansList(id: String): LiveData<Resource<WrapList<Fans>>>

    fun sendSmsCode(phone: String): LiveData<Resource<Wrap<Any>>>

    /**
     * The id is a Long here, while the other id-taking JsonObject lookups, such as getJsonPayload,
     * getRawInfo and getJsonData, take Strings. Only getRawDetail accepts a null id.
     */
    fun getJsonById(id: Long): LiveData<Resource<Wrap<JsonObject>>>

    fun saveInfo(info: String): LiveData<Resource<Wrap<Any>>>

    fun getBannerAds(): LiveData<Resource<List<BannerAd>>>

    fun getOrderPay(id: String): LiveData<Resource<Wrap<OrderPay>>>

    fun sendInfo(info: String): LiveData<Resource<Wrap<Any>>>

    /**
     * type may be null here, unlike getProfitAB, where it is required.
     */
    fun getProfitRecords(page: Int, type: Int?): LiveData<Resource<Wraps2<ProfitRecord>>>

    fun saveAddress(info: AddrInfo): LiveData<Resource<Wrap<Any>>>

    /**
     * The only method here that takes local File objects, passed as a list next to the PPost body.
     */
    fun uploadPost(post: PPost, files: List<File>): LiveData<Resource<Wrap<Any>>>

    /**
     * A null id is allowed here and in getSourceList and getCommentsPage, and these return plain
     * lists with no paging envelope.
     */
    fun getTikToks(id: Long?, page: Int): LiveData<Resource<List<TikTok>>>

    /**
     * Arguments run keyword, page, sort, type, and sort may be null. By contrast, getGoodsByTab
     * requires a non-null sort and orders its arguments catId, page, sort.
     */
    fun searchGoods(keyword: String, page: Int, sort: String?, type: Int): LiveData<Resource<List<GoodsVo>>>

    fun getPersonInfo(id: String): LiveData<Resource<PersonInfo>>

    /**
     * Same parameter and result types as getGoodsWrap, so either compiles in place of the other.
     */
    fun getGoodsWrapList(page: Int): LiveData<Resource<Wraps2<GoodsVo>>>

    /**
     * Has exactly the signature of saveAddress, so exchanging the two compiles without warning.
     */
    fun updateAddress(info: AddrInfo): LiveData<Resource<Wrap<Any>>>

    fun getSourceList(id: Long?, page: Int): LiveData<Resource<List<Source>>>

    fun getGoodsList(time: String, page: Int): LiveData<Resource<List<GoodsVo>>>

    /**
     * All four Strings, in the order shareCode, openId, phone, code, are non-null here.
     * loginByCode accepts a null shareCode and takes no openId.
     */
    fun bindAccount(shareCode: String, openId: String, phone: String, code: String): LiveData<Resource<Wrap<User>>>

    /**
     * This returns Data, while getCommentPosts returns Wraps2, so their results are not
     * interchangeable.
     */
    fun getUserPosts(id: String, flag: Boolean, page: Int): LiveData<Resource<Data<CmtPost>>>

    fun getProfitC(page: Int): LiveData<Resource<Wraps2<ProfitC>>>

    fun getCommentsPage(id: Long?, page: Int): LiveData<Resource<List<CmtPost>>>

    fun getCommentPosts(id: String, page: Int): LiveData<Resource<Wraps2<CmtPost>>>

    fun getSPosters(): LiveData<Resource<WrapList<SPoster>>>

    fun getStringByType(type: Int): LiveData<Resource<Wrap<String>>>

    fun unfollowUser(gId: String): LiveData<Resource<Wrap<Any>>>

    /**
     * The fans type comes before the page, and both are Int, so a swap would still compile.
     */
    fun getFansPage(type: Int, page: Int): LiveData<Resource<Wraps2<Fans>>>

    fun getCPosters(id: String, page: Int): LiveData<Resource<Wraps2<CPoster>>>

    fun getGoodsPage(id: Long, page: Int): LiveData<Resource<WrapList<GoodsVo>>>

    fun getUserInfoById(code: String): LiveData<Resource<Wrap<User>>>

    /**
     * Identical parameters and result to getCPosters.
     */
    fun getCPosterPage(id: String, page: Int): LiveData<Resource<Wraps2<CPoster>>>

    fun getCurrentUser(): LiveData<Resource<Wrap<User>>>

    fun getArticles(type: Int, page: Int): LiveData<Resource<List<Article>>>

    fun getTextContent(id: String, type: Int): LiveData<Resource<Wrap<String>>>

    fun loginByCode(shareCode: String?, phone: String, code: String): LiveData<Resource<Wrap<User>>>

    fun getRawDetail(id: String?): LiveData<Resource<Wrap<JsonObject>>>

    /**
     * Twelve order methods, from getOrders down to getOrderPageB, share the shape (type: Int,
     * page: Int) returning Wraps2<Order>. Nothing in the types tells them apart, and each expects
     * type first.
     */
    fun getOrders(type: Int, page: Int): LiveData<Resource<Wraps2<Order>>>

    fun getGoodsByTab(catId: String, page: Int, sort: String): LiveData<Resource<List<GoodsVo>>>

    fun getBigUser(id: String, nickName: String, avatarUrl: String): LiveData<Resource<Wrap<BigUser>>>

    /**
     * updateByType and getOrderStatusCount take Int ids, while deleteAddress and getAddressById take Long.
     */
    fun updateByType(type: Int): LiveData<Resource<Wrap<Any>>>

    fun getJsonResult(gid: String): LiveData<Resource<Wrap<JsonObject>>>

    /**
     * Returns every Address as a plain List, whereas getAddressById returns a single Address
     * inside Wrap.
     */
    fun getAddress(): LiveData<Resource<List<Address>>>

    fun getCategory(type: Int): LiveData<Resource<List<TabCategory>>>

    fun getToken(code: String): LiveData<Resource<Wrap<JsonObject>>>

    /**
     * getUserInfo, getPersonInfo and getOtherTypes return the entity directly, not inside Wrap.
     */
    fun getUserInfo(): LiveData<Resource<UserData>>

    fun getOrderList(type: Int, page: Int): LiveData<Resource<Wraps2<Order>>>

    fun changePassword(uid: String, beiZhu: String): LiveData<Resource<Wrap<Any>>>

    fun getUserDetail(token: String): LiveData<Resource<Wrap<User>>>

    fun getShopTypes(): LiveData<Resource<List<ShopType>>>

    fun getHomeConfig(): LiveData<Resource<Wrap<JsonObject>>>

    fun getOrderPage(type: Int, page: Int): LiveData<Resource<Wraps2<Order>>>

    fun updateIntro(gId: String): LiveData<Resource<Wrap<Any>>>

    fun loginWithPassword(phone: String, password: String): LiveData<Resource<Wrap<User>>>

    fun getGoodsWrap(page: Int): LiveData<Resource<Wraps2<GoodsVo>>>

    fun getJsonData(gid: String): LiveData<Resource<Wrap<JsonObject>>>

    fun getOrdersByStatus(type: Int, page: Int): LiveData<Resource<Wraps2<Order>>>

    fun getOrderStatusCount(type: Int): LiveData<Resource<Wrap<Any>>>

    fun getTextById(id: String): LiveData<Resource<Wrap<String>>>

    fun getOrderDone(type: Int, page: Int): LiveData<Resource<Wraps2<Order>>>

    fun getOtherTypes(): LiveData<Resource<OtherType>>

    fun getRawInfo(id: String): LiveData<Resource<Wrap<JsonObject>>>

    fun getGoodsAll(): LiveData<Resource<List<GoodsVo>>>

    fun logout(): LiveData<Resource<Wrap<Any>>>

    fun getOrderCompleted(type: Int, page: Int): LiveData<Resource<Wraps2<Order>>>

    fun getJsonPayload(id: String): LiveData<Resource<Wrap<JsonObject>>>

    fun getOrderCancelled(type: Int, page: Int): LiveData<Resource<Wraps2<Order>>>

    fun getNiceProductList(page: Int): LiveData<Resource<List<NiceProduct>>>

    /**
     * Here page comes before type, the reverse of the order methods and getScores. Both are Int,
     * so swapped arguments compile and send the wrong values.
     */
    fun getProfitAB(page: Int, type: Int): LiveData<Resource<Wraps2<ProfitAB>>>

    fun getGoodsListByType(page: Int): LiveData<Resource<List<GoodsVo>>>

    fun getOrderShipped(type: Int, page: Int): LiveData<Resource<Wraps2<Order>>>

    fun sendGoodsId(weChat: String): LiveData<Resource<Wrap<Any>>>

    fun getOrderRefund(type: Int, page: Int): LiveData<Resource<Wraps2<Order>>>

    fun getAddressById(id: Long): LiveData<Resource<Wrap<Address>>>

    fun getGoodsByType(type: Int): LiveData<Resource<WrapList<GoodsVo>>>

    fun getScores(type: Int, page: Int): LiveData<Resource<Wraps2<Score>>>

    fun deleteAddress(id: Long): LiveData<Resource<Wrap<Any>>>

    fun getBankInfo(): LiveData<Resource<Wrap<Bank>>>

    fun getOrderReceived(type: Int, page: Int): LiveData<Resource<Wraps2<Order>>>

    fun getExtraInfo(gid: String): LiveData<Resource<Wrap<JsonObject>>>

    fun getGifts(page: Int): LiveData<Resource<Wraps2<Gift>>>

    fun getOrderPending(type: Int, page: Int): LiveData<Resource<Wraps2<Order>>>

    fun postInfo(info: String): LiveData<Resource<Wrap<Any>>>

    /**
     * Same signature and result as getCmmTabList.
     */
    fun getCmmTabs(): LiveData<Resource<List<CmmTab>>>

    fun getOrderPageB(type: Int, page: Int): LiveData<Resource<Wraps2<Order>>>

    fun getJsonStatus(): LiveData<Resource<Wrap<JsonObject>>>

    fun getArticlePage(page: Int): LiveData<Resource<List<Article>>>

    fun submitPayment(id: String): LiveData<Resource<Wrap<Any>>>

    /**
     * Takes page first, then a nullable String key, whereas getFansPage takes an Int type before
     * page. Both return Wraps2<Fans>.
     */
    fun getFansByType(page: Int, key: String?): LiveData<Resource<Wraps2<Fans>>>

    fun getCmmTabList(): LiveData<Resource<List<CmmTab>>>

    fun followUser(whoId: String): LiveData<Resource<Wrap<Any>>>

    fun getTabNames(): LiveData<Resource<List<TabName>>>
}
