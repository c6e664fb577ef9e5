/*
 * Implements ShopApi by turning every endpoint method into a newly built request source object and
 * returning that source's asLiveData() result, so callers observe LiveData of Resource values.
 * Each source receives this repository, through which it can read the internal service, along with
 * the call's own arguments and the shared AppExecutors. The repository keeps no per-call state.
 * Every invocation builds a fresh source, so two calls with equal arguments yield two separate
 * LiveData objects. The companion factory assembles the repository from the database and API
 * provider singletons and leaves the executors at their default.
 */
package app.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.solrolor.tfpaliy.data.entry.CmmTab
import com.solrolor.tfpaliy.data.entry.GoodsVo
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.data.entry.body.AddrInfo
import com.solrolor.tfpaliy.data.entry.body.PPost
import com.solrolor.tfpaliy.data.source.DatabaseServer
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.database.ApiProvider
import app.database.version.AppDao
import okhttp3.MediaType
import java.io.File

/**
 * Holds only constructor-supplied collaborators. Because of the default argument, each repository
 * built without explicit executors gets its own new AppExecutors, and create relies on that
 * default.
 */
class ApiRepository(
    private val versionsDao: AppDao,
    // Read by the request sources this repository hands itself to.
    internal val service: ApiService,
    private val appExecutors: AppExecutors = AppExecutors()) : ShopApi {
    companion object {
        /**
         * Takes the DAO from the DatabaseServer instance for this context and the service from the
         * ApiProvider instance, then falls back to the default AppExecutors. Callers that need
         * shared executors must use the constructor directly.
         */
        fun create(context: Context) = ApiRepository(
            DatabaseServer.getInstance(context).versionDao(),
            ApiProvider.getInstance().provideUriService(context)
        )
    }

    /**
     * OkHttp 3's MediaType.parse returns null instead of throwing when the text is malformed,
     * which is why this is nullable. It is computed once per repository and is public, so code
     * holding this repository can read it alongside service.
     */
    val jsonType: MediaType? = MediaType.parse("application/json")
    /**
     * Every override follows this shape: construct the source with this repository first, then its
     * own arguments, then appExecutors last, and return asLiveData(). The return type is inferred
     * from that source's asLiveData().
     */
    override fun saveInfo(wxId: String) = InfoBodySource(this, wxId, appExecutors).asLiveData()
    override fun getJsonStatus() = AccountSource(this, appExecutors).asLiveData()
    override fun getOtherTypes() = OtherTypeSource(this, appExecutors).asLiveData()
    override fun getSettings() = UidJsonWrapSource(this, appExecutors).asLiveData()
    override fun unfollowUser(gId: String) = ProductInfoSource(this, gId, appExecutors).asLiveData()
    override fun getGoodsAll() = GoodsList(this, appExecutors).asLiveData()
    override fun getNiceProducts() = NiceProductSource(this, appExecutors).asLiveData()
    /**
     * getCPosterPage and getCPosters accept identical arguments in the same order but build
     * different sources, PosterPageSource here and CPosterLoader below, so they are not
     * interchangeable.
     */
    override fun getCPosterPage(whoId: String, page: Int) = PosterPageSource(this, whoId, page, appExecutors).asLiveData()
    override fun getBigUser(id: String, nick: String, icon: String) = BigUserLoader(this, id,nick,icon,appExecutors).asLiveData()
    override fun getCPosters(whoId: String, page: Int) = CPosterLoader(this, whoId, page, appExecutors).asLiveData()
    override fun getAddressById(id: Long) = AddressSource(this, id, appExecutors).asLiveData()
    /**
     * A null id is forwarded as is, as in getTikToks and getCommentsPage. How null is treated
     * depends on the receiving loader.
     */
    override fun getSourceList(id: Long?, page: Int) = SourceListLoader(this, id, page, appExecutors).asLiveData()
    override fun getTikToks(id: Long?, page: Int) = TikTokListLoader(this, id, page, appExecutors).asLiveData()
    override fun getJsonResult(gid: String) = ItemTagSource(this, gid, appExecutors).asLiveData()
    override fun getBankInfo() = BankSource(this, appExecutors).asLiveData()
    /**
     * Many order-list methods share (page, pageSize) and pass them in that order. They differ only
     * in which source class they build, and that class decides which orders each one covers.
     */
    override fun getOrdersByStatus(page: Int, pageSize: Int) = OrderPageByIndex(this, page, pageSize, appExecutors).asLiveData()
    override fun getJsonData(gid: String) = ItemStatusSource(this, gid, appExecutors).asLiveData()
    override fun getAddress() = AddressListSource(this, appExecutors).asLiveData()
    override fun updateAddress(addr: AddrInfo) = AddressLoader(this, addr, appExecutors).asLiveData()
    override fun getCurrentUser() = UserInfo(this, appExecutors).asLiveData()
    override fun getRawDetail(id: String?) = JsonObjectLoader(this, id, appExecutors).asLiveData()
    override fun sendSmsCode(phone: String) = SmsCodeSender(this, phone, appExecutors).asLiveData()
    /**
     * The four strings are forwarded positionally in their declared order. Swapping phone and code
     * at a call site would still compile but would send the wrong values.
     */
    override fun bindAccount(shareCode: String, openId: String, phone: String, code: String) =
        ShareCodeBind(this, shareCode, openId, phone, code, appExecutors).asLiveData()

    override fun getHomeConfig() = ConfigLoader(this, appExecutors).asLiveData()
    /**
     * shareCode may be null here, although bindAccount requires one. The null reaches
     * UserCheckSource unchanged.
     */
    override fun loginByCode(shareCode: String?, phone: String, code: String) =
        UserCheckSource(this, shareCode, phone, code, appExecutors).asLiveData()

    override fun getExtraInfo(gid: String) = ItemPriceSource(this, gid, appExecutors).asLiveData()
    override fun sendGoodsId(gid: String) = WeChatBindSource(this, gid, appExecutors).asLiveData()
    /**
     * pageSize is passed before page, the reverse of this signature. For example, getScores(2, 20)
     * constructs ScorePageSource(this, 20, 2, appExecutors).
     */
    override fun getScores(page: Int, pageSize: Int) = ScorePageSource(this, pageSize, page, appExecutors).asLiveData()
    override fun submitInfo(info: String) = JsonBodyPostLoader(this, info, appExecutors).asLiveData()

    override fun getUserProfile(info: String) = UserProfileSource(this, info, appExecutors).asLiveData()
    override fun getPersonInfo(whoId: String) = PersonInfoSource(this, whoId, appExecutors).asLiveData()
    override fun getGifts(type: Int) = GiftPage(this, type, appExecutors).asLiveData()
    override fun getJsonPayload(id: String) = JsonDetail(this, id, appExecutors).asLiveData()
    override fun followUser(whoId: String) = UserByUidSource(this, whoId, appExecutors).asLiveData()
    override fun loginWithPassword(phone: String, password: String) =
        CheckUser(this, phone, password, appExecutors).asLiveData()

    override fun getProfitC(page: Int) = ProfitPageSource(this, page, appExecutors).asLiveData()
    override fun getStringByType(type: Int) = IdStringSource(this, type, appExecutors).asLiveData()
    override fun getGoodsWrap(page: Int) = GoodsPage(this, page, appExecutors).asLiveData()
    override fun getRawInfo(id: String) = JsonInfoSource(this, id, appExecutors).asLiveData()
    override fun getNiceProductList(type: Int) = NiceProductPageSource(this, type, appExecutors).asLiveData()
    /**
     * The explicit LiveData<Resource<List<GoodsVo>>> return type pins the type this override
     * exposes rather than leaving it to inference from GoodsListByTime.
     */
    override fun getGoodsList(time: String, page: Int): LiveData<Resource<List<GoodsVo>>> {
        return GoodsListByTime(this, time, page, appExecutors).asLiveData()
    }

    override fun getOrderList(page: Int, pageSize: Int) = OrderPageLoaderB(this, page, pageSize, appExecutors).asLiveData()
    override fun getArticlePage(type: Int) = ArticlePageSource(this, type, appExecutors).asLiveData()
    override fun getTabNames() = TabNameLoader(this, appExecutors).asLiveData()
    override fun getOrderDone(page: Int, pageSize: Int) = OrderHistorySource(this, page, pageSize, appExecutors).asLiveData()
    override fun getSignStatus() = SignSource(this, appExecutors).asLiveData()
    override fun getOrderCompleted(page: Int, pageSize: Int) = OrderPageLoaderA(this, page, pageSize, appExecutors).asLiveData()
    override fun getVersionName() = UserInfoSource(this, appExecutors).asLiveData()
    override fun getFansPage(page: Int, pageSize: Int) = FansListFetch(this, page, pageSize, appExecutors).asLiveData()


    override fun getBannerConfig() = UidJsonSource(this, appExecutors).asLiveData()
    override fun getOrderPay(oid: String) = OrderPayment(this, oid, appExecutors).asLiveData()
    override fun getStringResult(ver: String) = TokenStringResource(this, ver, appExecutors).asLiveData()


    override fun submitPayment(id: String) = FormSubmitter(this, id, appExecutors).asLiveData()
    override fun getTextById(id: String) = StringIdSource(this, id, appExecutors).asLiveData()
    override fun getUserInfoById(code: String) = CheckSource(this, code, appExecutors).asLiveData()
    override fun changePassword(uid: String, beiZhu: String) =
        UserReserveSource(this, uid, beiZhu, appExecutors).asLiveData()

    /**
     * Uses the same reversed order as getScores. For example, getProfitAB(1, 10) builds
     * ProfitListLoader(this, 10, 1, appExecutors).
     */
    override fun getProfitAB(page: Int, pageSize: Int) = ProfitListLoader(this, pageSize, page, appExecutors).asLiveData()
    override fun getBannerAds() = BannerListSource(this, appExecutors).asLiveData()
    override fun getSchoolBanners() = SchoolBannerSource(this, appExecutors).asLiveData()
    override fun getSchoolCategories() = SchoolCatSource(this, appExecutors).asLiveData()
    override fun getJsonConfig() = ConfigSource(this, appExecutors).asLiveData()
    override fun getJsonInfo() = UserInfoJsonSource(this, appExecutors).asLiveData()

    /**
     * info and the files list are forwarded together to PostUpload. The declared result wraps
     * Wrap<Any>, so the response payload is untyped at this level.
     */
    override fun uploadPost(info: PPost, files: List<File>): LiveData<Resource<Wrap<Any>>> {
        return PostUpload(this, info, files, appExecutors).asLiveData()
    }

    override fun updateInfo(info: String) = RawBodySource(this, info, appExecutors).asLiveData()

    override fun updateIntro(info: String) = ItemDetailSource(this, info, appExecutors).asLiveData()

    override fun getShopTypes() = ShopTypeLoader(this, appExecutors).asLiveData()
    /**
     * GoodsTypeSource takes type first, then name, sort and page, which differs from this
     * signature. A null sort is passed through unchanged.
     */
    override fun searchGoods(name: String, page: Int, sort: String?, type: Int) =
        GoodsTypeSource(this, type, name, sort, page, appExecutors).asLiveData()

    override fun getOrderCancelled(page: Int, pageSize: Int) = RecentOrderSource(this, page, pageSize, appExecutors).asLiveData()

    override fun getOrderShipped(page: Int, pageSize: Int) = OrderPageSource(this, page, pageSize, appExecutors).asLiveData()
    override fun getTextContent(id: String, type: Int) = IdTypeStringSource(this, id, type, appExecutors).asLiveData()
    override fun getSPosters() = PosterList(this, appExecutors).asLiveData()

    override fun getCategory(type: Int) = CategoryTabs(this, type, appExecutors).asLiveData()
    /**
     * The refresh flag is forwarded untouched. This repository caches nothing itself, so any
     * refresh behaviour belongs to NoticeList.
     */
    override fun getNotices(refresh: Boolean) = NoticeList(this, refresh, appExecutors).asLiveData()

    override fun saveAddress(addr: AddrInfo) = SaveAddressCall(this, addr, appExecutors).asLiveData()
    override fun getCommentsPage(id: Long?, page: Int) = CommentList(this, id,page,appExecutors).asLiveData()
    override fun getCommentPosts(whoId: String, page: Int) = CommentPageSource2(this, whoId, page, appExecutors).asLiveData()
    /**
     * CommentPageSource takes refresh and page before whoId.
     */
    override fun getUserPosts(whoId: String, refresh: Boolean, page: Int) =
        CommentPageSource(this, refresh, page, whoId, appExecutors).asLiveData()
    /**
     * Like getGoodsList, this declares its result type explicitly instead of inferring it from
     * CmmTabFetch.
     */
    override fun getCmmTabList(): LiveData<Resource<List<CmmTab>>> {
       return CmmTabFetch(this, appExecutors).asLiveData()
    }

    override fun postInfo(info: String) = InfoPostSource(this, info, appExecutors).asLiveData()

    override fun getOrderRefund(page: Int, pageSize: Int) = OrderPageLoaderC(this, page, pageSize, appExecutors).asLiveData()


    override fun getGoodsByType(type: Int) = GoodsListLoader(this, type, appExecutors).asLiveData()

    override fun sendInfo(info: String) = JsonBodyLoader(this, info, appExecutors).asLiveData()
    override fun getArticles(page: Int, pageSize: Int) =
        ArticlePageLoader(this, page, pageSize, appExecutors).asLiveData()

    override fun getGoodsWrapList(page: Int) = GoodsPageForUser(this, page,appExecutors).asLiveData()
    override fun getOrders(page: Int, pageSize: Int) = PostPageSource(this, page, pageSize, appExecutors).asLiveData()

    override fun getUserDetail(info: String) = UserInfoSource2(this, info, appExecutors).asLiveData()
    override fun getJsonById(id: Long) = EntryByIdLoader(this, id,appExecutors).asLiveData()

    override fun getCmmTabs() = CommonTabs(this, appExecutors).asLiveData()
    override fun getFansList(key: String) = FansSource(this, key, appExecutors).asLiveData()

    override fun getUserInfo() = UserInfoResource(this, appExecutors).asLiveData()
    override fun getToken(uid: String) = TokenJsonResource(this, uid, appExecutors).asLiveData()

    /**
     * sort comes before type in FansPageSource, the opposite of this signature, and a null sort is
     * forwarded unchanged. For example, getFansByType(1, null) builds FansPageSource(this, null,
     * 1, appExecutors).
     */
    override fun getFansByType(type: Int, sort: String?) = FansPageSource(this, sort, type, appExecutors).asLiveData()

    override fun getOrderPageB(page: Int, pageSize: Int) = SearchPageSource(this, page, pageSize, appExecutors).asLiveData()

    override fun getOrderReceived(page: Int, pageSize: Int) = OrderListPage(this, page, pageSize, appExecutors).asLiveData()

    /**
     * GoodsListFetch receives sort, catId and page in that order. For example, getGoodsByTab("5",
     * 3, "new") builds GoodsListFetch(this, "new", "5", 3, appExecutors).
     */
    override fun getGoodsByTab(catId: String, page: Int, sort: String) =
        GoodsListFetch(this, sort, catId, page, appExecutors).asLiveData()

    /**
     * Takes no arguments, so ConfigSource2 is built from the repository and executors alone.
     */
    override fun logout() = ConfigSource2(this, appExecutors).asLiveData()
    /**
     * page goes before id. For example, getGoodsPage(42, 1) builds GoodsMaterialSource(this, 1,
     * 42, appExecutors).
     */
    override fun getGoodsPage(id: Long, page: Int) = GoodsMaterialSource(this, page, id, appExecutors).asLiveData()

    override fun getOrderPage(page: Int, pageSize: Int) = OrderPageSource2(this, page, pageSize, appExecutors).asLiveData()
    override fun deleteAddress(id: Long) = DetailByIdSource(this, id, appExecutors).asLiveData()
    /**
     * type, which may be null, is placed before page. For example, getProfitRecords(2, null)
     * builds ProfitRecordPage(this, null, 2, appExecutors).
     */
    override fun getProfitRecords(page: Int, type: Int?) = ProfitRecordPage(this, type, page, appExecutors).asLiveData()
    override fun getOrderPending(page: Int, pageSize: Int) = OrderPage(this, page, pageSize, appExecutors).asLiveData()
    /**
     * Accepts a single Int type and hands it to IdObjectSource with no range check. Any value,
     * including zero or negatives, reaches the source as given.
     */
    override fun getOrderStatusCount(type: Int) = IdObjectSource(this, type, appExecutors).asLiveData()
    override fun updateByType(type: Int) = PostActionSource(this, type, appExecutors).asLiveData()
    /**
     * Like getGoodsByType, this takes only a type but builds a different source, GoodsPageSource,
     * and no page argument is passed here.
     */
    override fun getGoodsListByType(type: Int) = GoodsPageSource(this, type, appExecutors).asLiveData()
}
