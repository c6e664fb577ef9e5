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

/**
 * Every call returns LiveData wrapping a Resource, so observers receive results later instead of
 * as a direct return value.
 */
interface ShopApi {

    /**
     * The JsonObject getters return untyped Gson trees, so callers read fields by name and must
     * handle absent ones themselves.
     */
    fun getJsonInfo(): LiveData<Resource<Wrap<JsonObject>>>

    fun getJsonConfig(): LiveData<Resource<Wrap<JsonObject>>>

    fun getJsonSettings(): LiveData<Resource<Wrap<JsonObject>>>

    fun getSchoolBanners(): LiveData<Resource<List<SchoolBanner>>>

    fun getNotices(flag: Boolean): LiveData<Resource<List<Notice>>>

    fun getJsonDetail(): LiveData<Resource<Wrap<JsonObject>>>

    fun getSignInfo(): LiveData<Resource<Wrap<Sign2d>>>

    fun getSchoolCategories(): LiveData<Resource<Data2d<SchoolCat>>>

    fun getUser(id: String): LiveData<Resource<Wrap<User>>>

    fun getNiceProducts(): LiveData<Resource<List<NiceProduct>>>

    /**
     * The String-argument submit, update, save, send, remove, add, commit, post, upload and bind
     * calls all return Wrap<Any>, so callers get only the wrapper and no typed payload.
     */
    fun submitInfo(info: String): LiveData<Resource<Wrap<Any>>>

    fun updateInfo(info: String): LiveData<Resource<Wrap<Any>>>

    fun getContent(): LiveData<Resource<String>>

    fun queryString(key: String): LiveData<Resource<Wrap<String>>>

    fun getFansList(id: String): LiveData<Resource<WrapList<Fans>>>

    fun deleteItem(id: String): LiveData<Resource<Wrap<Any>>>

    fun getJsonById(id: String): LiveData<Resource<Wrap<JsonObject>>>

    fun saveInfo(info: String): LiveData<Resource<Wrap<Any>>>

    fun getBannerAds(): LiveData<Resource<List<BannerAd>>>

    fun getOrderPay(id: String): LiveData<Resource<Wrap<OrderPay>>>

    fun sendInfo(info: String): LiveData<Resource<Wrap<Any>>>

    /**
     * Page comes before type here and type may be null, unlike getProfits, where type comes first
     * and is required.
     */
    fun getProfitRecords(page: Int, type: Int?): LiveData<Resource<Wraps2<ProfitRecord>>>

    fun addAddress(info: AddrInfo): LiveData<Resource<Wrap<Any>>>

    /**
     * The post and its files go out in one call, and the signature also accepts an empty files
     * list.
     */
    fun publishPost(post: PPost, files: List<File>): LiveData<Resource<Wrap<Any>>>

    /**
     * A null id is allowed here and in getSourceList and getCmtPostList, and these return plain
     * lists with no paging envelope.
     */
    fun getTikTokList(id: Long?, page: Int): LiveData<Resource<List<TikTok>>>

    /**
     * sort is a free-form String, so this type does not limit its values.
     */
    fun searchGoods(keyword: String, page: Int, sort: String, type: Int): LiveData<Resource<List<GoodsVo>>>

    fun getPersonInfo(id: String): LiveData<Resource<PersonInfo>>

    fun getGoodsWrapList(id: Long, page: Int): LiveData<Resource<WrapList<GoodsVo>>>

    fun updateAddress(info: AddrInfo): LiveData<Resource<Wrap<Any>>>

    fun getSourceList(id: Long?, page: Int): LiveData<Resource<List<Source>>>

    fun getGoodsList(keyword: String, page: Int, sort: String): LiveData<Resource<List<GoodsVo>>>

    /**
     * All four arguments are non-null Strings, so an absent invite code still has to be passed as
     * a String, not null.
     */
    fun registerUser(mobile: String, code: String, password: String, inviteCode: String): LiveData<Resource<Wrap<User>>>

    /**
     * This returns Data, while getCmtPostPage returns Wraps2, so their results are not
     * interchangeable.
     */
    fun getCmtPosts(id: String, flag: Boolean, page: Int): LiveData<Resource<Data<CmtPost>>>

    fun getProfitCList(page: Int): LiveData<Resource<Wraps2<ProfitC>>>

    fun getCmtPostList(id: Long?, page: Int): LiveData<Resource<List<CmtPost>>>

    fun getCmtPostPage(id: String, page: Int): LiveData<Resource<Wraps2<CmtPost>>>

    fun getSPosters(): LiveData<Resource<WrapList<SPoster>>>

    fun getStringByType(type: Int): LiveData<Resource<Wrap<String>>>

    fun removeInfo(info: String): LiveData<Resource<Wrap<Any>>>

    /**
     * Page comes before id here, the reverse of getCPosters and getCPosterPage. Their differing
     * types keep a swap from compiling.
     */
    fun getFansPage(page: Int, id: String): LiveData<Resource<Wraps2<Fans>>>

    fun getCPosters(id: String, page: Int): LiveData<Resource<Wraps2<CPoster>>>

    fun getGoodsPage(page: Int): LiveData<Resource<Wraps2<GoodsVo>>>

    fun getUserByCode(code: String): LiveData<Resource<Wrap<User>>>

    fun getCPosterPage(id: String, page: Int): LiveData<Resource<Wraps2<CPoster>>>

    fun getCurrentUser(): LiveData<Resource<Wrap<User>>>

    fun getArticles(type: Int, page: Int): LiveData<Resource<List<Article>>>

    fun getStringResult(id: String, type: Int): LiveData<Resource<Wrap<String>>>

    fun loginUser(mobile: String, password: String, code: String): LiveData<Resource<Wrap<User>>>

    fun getGoodsTklInfo(id: String): LiveData<Resource<Wrap<JsonObject>>>

    /**
     * Many order getters share the (type, page) signature and the Wraps2<Order> result, so calling
     * the wrong one still compiles.
     */
    fun getOrders(type: Int, page: Int): LiveData<Resource<Wraps2<Order>>>

    fun getGoodsByKey(key: String, page: Int): LiveData<Resource<List<GoodsVo>>>

    /**
     * id, nickName and avatarUrl are all Strings, so only their position keeps them in the right
     * order.
     */
    fun getBigUser(id: String, nickName: String, avatarUrl: String): LiveData<Resource<Wrap<BigUser>>>

    /**
     * deleteById and updateById take Int ids, while deleteAddress and getAddressById take Long.
     */
    fun deleteById(id: Int): LiveData<Resource<Wrap<Any>>>

    fun getJsonByKey(key: String): LiveData<Resource<Wrap<JsonObject>>>

    fun getAddress(): LiveData<Resource<List<Address>>>

    fun getCategory(type: Int): LiveData<Resource<List<TabCategory>>>

    fun getToken(code: String): LiveData<Resource<Wrap<JsonObject>>>

    /**
     * getUserInfo, getPersonInfo and getOtherType return the entity directly, not inside Wrap.
     */
    fun getUserInfo(): LiveData<Resource<UserData>>

    fun getOrderList(type: Int, page: Int): LiveData<Resource<Wraps2<Order>>>

    fun updateField(key: String, value: String): LiveData<Resource<Wrap<Any>>>

    fun getUserByToken(token: String): LiveData<Resource<Wrap<User>>>

    fun getShopTypes(): LiveData<Resource<List<ShopType>>>

    fun getJsonSummary(): LiveData<Resource<Wrap<JsonObject>>>

    fun getOrderPage(type: Int, page: Int): LiveData<Resource<Wraps2<Order>>>

    fun addInfo(info: String): LiveData<Resource<Wrap<Any>>>

    fun bindUser(mobile: String, code: String): LiveData<Resource<Wrap<User>>>

    fun getGoodsWraps(page: Int): LiveData<Resource<Wraps2<GoodsVo>>>

    fun getJsonByCode(code: String): LiveData<Resource<Wrap<JsonObject>>>

    fun getOrderRecords(type: Int, page: Int): LiveData<Resource<Wraps2<Order>>>

    fun updateById(id: Int): LiveData<Resource<Wrap<Any>>>

    fun getStringByKey(key: String): LiveData<Resource<Wrap<String>>>

    fun getOrderHistory(type: Int, page: Int): LiveData<Resource<Wraps2<Order>>>

    fun getOtherType(): LiveData<Resource<OtherType>>

    fun getJsonByName(name: String): LiveData<Resource<Wrap<JsonObject>>>

    fun getGoods(): LiveData<Resource<List<GoodsVo>>>

    fun logout(): LiveData<Resource<Wrap<Any>>>

    fun getOrderItems(type: Int, page: Int): LiveData<Resource<Wraps2<Order>>>

    fun getJsonByValue(value: String): LiveData<Resource<Wrap<JsonObject>>>

    fun getOrderSummaries(type: Int, page: Int): LiveData<Resource<Wraps2<Order>>>

    fun getNiceProductsByType(type: Int): LiveData<Resource<List<NiceProduct>>>

    fun getProfits(type: Int, page: Int): LiveData<Resource<Wraps2<ProfitAB>>>

    fun getGoodsWrapListByType(type: Int): LiveData<Resource<WrapList<GoodsVo>>>

    fun getOrderEntries(type: Int, page: Int): LiveData<Resource<Wraps2<Order>>>

    fun commitInfo(info: String): LiveData<Resource<Wrap<Any>>>

    fun getOrderLogs(type: Int, page: Int): LiveData<Resource<Wraps2<Order>>>

    fun getAddressById(id: Long): LiveData<Resource<Wrap<Address>>>

    fun getGoodsByType(type: Int): LiveData<Resource<List<GoodsVo>>>

    fun getScores(type: Int, page: Int): LiveData<Resource<Wraps2<Score>>>

    fun deleteAddress(id: Long): LiveData<Resource<Wrap<Any>>>

    fun getBank(): LiveData<Resource<Wrap<Bank>>>

    fun getOrderData(type: Int, page: Int): LiveData<Resource<Wraps2<Order>>>

    fun getJsonByNumber(id: Long): LiveData<Resource<Wrap<JsonObject>>>

    fun getGifts(page: Int): LiveData<Resource<Wraps2<Gift>>>

    fun getOrderFeed(type: Int, page: Int): LiveData<Resource<Wraps2<Order>>>

    fun postInfo(info: String): LiveData<Resource<Wrap<Any>>>

    fun getCmmTabs(): LiveData<Resource<List<CmmTab>>>

    fun getOrderRows(type: Int, page: Int): LiveData<Resource<Wraps2<Order>>>

    fun getJsonStatus(): LiveData<Resource<Wrap<JsonObject>>>

    fun getArticlesByType(type: Int): LiveData<Resource<List<Article>>>

    fun uploadInfo(info: String): LiveData<Resource<Wrap<Any>>>

    fun getFans(type: Int, page: Int): LiveData<Resource<Wraps2<Fans>>>

    fun getCmmTabList(): LiveData<Resource<List<CmmTab>>>

    fun bindInfo(info: String): LiveData<Resource<Wrap<Any>>>

    fun getTabNames(): LiveData<Resource<List<TabName>>>
}
