/*
 * Declares the Retrofit endpoints the app talks to: login and registration, home-page banners,
 * notices and goods lists, searches and share links for several shopping platforms, order, income
 * and team lists, addresses, community posts and withdrawal settings. Each method binds one HTTP
 * verb and path. Its arguments become query parameters, a converter-serialized or raw request
 * body, or in one case a header. Every result is declared as LiveData holding a Resource of the
 * decoded response, so Retrofit can only build this interface when a call adapter producing
 * LiveData is registered. SaveAddressCall reaches these methods through ApiRepository.service
 * inside a NetworkBoundResource.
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
import com.solrolor.tfpaliy.data.entry.Check
import com.solrolor.tfpaliy.data.entry.CmmTab
import com.solrolor.tfpaliy.data.entry.CmtPost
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
import com.solrolor.tfpaliy.data.entry.TikGoodsVos
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.UserData
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.data.entry.WrapList
import com.solrolor.tfpaliy.data.entry.WrapMap
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.Wraps2d
import com.solrolor.tfpaliy.data.entry.body.AddrInfo
import com.solrolor.tfpaliy.data.entry.body.NewPage
import com.solrolor.tfpaliy.data.entry.body.UForm
import com.solrolor.tfpaliy.data.entry.body.WPost
import app.data.resource.Resource
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * API 网络接口
 */
interface ApiService {

    /**
     *  请求短信
     *  注册
     *  修改密码
     */

    @POST("/login/sendMessage")
    fun sendMessage(@Query("phone") phone: String): LiveData<Resource<Wrap<Any>>>

    /**
     *  手机号注册
     *
     */
    @POST("/login/mobRegister")
    fun mobRegister(@Body params: RequestBody): LiveData<Resource<Wrap<BigUser>>>

    /**
     * Shares the RequestBody input and Wrap<BigUser> result of mobRegister but posts to a
     * different path. A raw RequestBody carries its own media type, so the caller chooses how the
     * fields are encoded.
     */
    @POST("/login/userRegister")
    fun userRegister(@Body params: RequestBody): LiveData<Resource<Wrap<BigUser>>>


    /**
     * Declared as Wrap<Any>, so the payload is decoded without a concrete model and callers can
     * only inspect it generically.
     */
    @POST("/login/updatePassword")
    fun updatePassword(@Body params: RequestBody): LiveData<Resource<Wrap<Any>>>

    /**
     *  手机号登录
     *
     */
    @POST("/login/mobLogin")
    fun mobLogin(@Body params: RequestBody): LiveData<Resource<Wrap<BigUser>>>


    /** 查找微信用户信息
     *
     */
    @POST("/weixin/findUserInfoByOpenId")
    fun findUserInfoByOpenId(
        @Query("openId") openId: String,
        @Query("nick") nick: String,
        @Query("icon") ics: String
    ): LiveData<Resource<Wrap<BigUser>>>


    //分享用户信息接口
    @POST("/login/findShareUserInfo")
    fun findShareUserInfo(@Body checks: Check): LiveData<Resource<Wrap<User>>>

    /**
     * The configured converter serializes the Check object into the body. The same type is also
     * the body for checkPasswordLogin and findShareUserInfo, which differ in path and, for
     * findShareUserInfo, in returning User instead of BigUser.
     */
    @POST("/login/checkMessageLogin")
    fun checkMessageLogin(@Body check: Check): LiveData<Resource<Wrap<BigUser>>>

    @POST("/login/checkPasswordLogin")
    fun checkPasswordLogin(@Body check: Check): LiveData<Resource<Wrap<BigUser>>>

    /**
     * Sends no user id, unlike findUserNoticeInfo or getUserInfo, which pass uid as a query
     * parameter.
     */
    @POST("/counter/findUserCountInfo")
    fun findUserCountInfo(): LiveData<Resource<Wrap<User>>>

    /**
     * A POST with neither body nor query; Retrofit still sends an empty request body because the
     * method permits one.
     */
    @POST("/login/quit")
    fun quit(): LiveData<Resource<Wrap<Any>>>

    /**
     *  轮播图
     *
     */
    @GET("/index/findIndexBannerInfo")
    fun findIndexBannerInfo(): LiveData<Resource<WrapList<BannerAd>>>

    /**
     * Returns SchoolBanner elements rather than the BannerAd type used by findIndexBannerInfo.
     */
    @GET("/business/findBusinessbannerList")
    fun findBusinessBannerList(): LiveData<Resource<WrapList<SchoolBanner>>>

    /**
     *  通知信息
     *
     *  第一个文字滚动信息  findIndexNoticeInfo
     *  findUserNoticeInfo  通知信息
     */
    @GET("/index/findIndexNoticeInfo")
    fun findIndexNoticeInfo(): LiveData<Resource<WrapList<Notice>>>

    /**
     * uid is appended as ?uid=value and URL-encoded by Retrofit; an empty string still sends the
     * key with no value.
     */
    @GET("/index/findUserNoticeInfo")
    fun findUserNoticeInfo(@Query("uid") uid: String): LiveData<Resource<WrapList<Notice>>>

    /**
     * A POST whose only input is the search query parameter, so the search text is visible in the
     * request URL rather than the body.
     */
    @POST("/user/searchUserTeam")
    fun searchUserTeam(@Query("search") search: String): LiveData<Resource<WrapList<Fans>>>
    /**
     *  图标
     *
     */
    @GET("/index/findIndexSortInfo")
    fun findIndexSortInfo(): LiveData<Resource<WrapList<ShopType>>>

    /**
     * A GET that returns a raw JsonObject payload, so callers read fields by name and a renamed
     * server field surfaces only at runtime.
     */
    @GET("/user/userSign")
    fun userSign(@Query("uid") uid: String): LiveData<Resource<Wrap<JsonObject>>>

    /**
     *  通知信息
     *
     */
    @GET("/index/findNoticeInfo")
    fun findNoticeInfo(@Query("id") id: Int): LiveData<Resource<Wrap<String>>>

    @GET("/index/findZeroGoodsInfo")
    fun findZeroGoodsInfo(@Query("type") type: Int): LiveData<Resource<WrapList<GoodsVo>>>

    /**
     * 分类tab上的商品
     */
    @POST("/goods/findSortGoods")
    fun findSortGoods(@Body page: NewPage): LiveData<Resource<WrapList<GoodsVo>>>


    /**
     *  分页获取商品
     *
     */
    @POST("/index/findNewTodayInfo")
    fun findNewTodayInfo(@Body page: NewPage): LiveData<Resource<WrapList<GoodsVo>>>

    //公共模块
    /**
     *  获取jd商品分享地址
     *
     */
    @POST("/goods/findJDShareImg")
    fun findJDShareImg(@Query("id") id: String, @Query("type") type: Int): LiveData<Resource<Wrap<String>>>

    //公共模块
    /**
     *  获取商品分享部分图片
     *
     */
    @POST("/goods/findShareCodeImg")
    fun findShareCodeImg(@Query("id") id: String): LiveData<Resource<Wrap<String>>>

    //公共模块
    /**
     *  根据条件精确查询商品信息
     *
     */
    @POST("/goods/findSuperSearch")
    fun findSuperSearch(@Body page: NewPage): LiveData<Resource<WrapList<GoodsVo>>>




    /**
     *  商学院课程
     *
     */
    @POST("/business/findBusinessCourseList")
    fun findBusinessCourseList(@Body page: NewPage): LiveData<Resource<Wraps2<Article>>>

    /**
     * Identical path, body type and result type to findBusinessCourseList; both methods produce
     * the same request.
     */
    @POST("/business/findBusinessCourseList")
    fun findBusinessCourseList2(@Body page: NewPage): LiveData<Resource<Wraps2<Article>>>

    /**
     *  首页网络请求
     *  findHotGoodsInfo 爆汁推荐
     *
     */
    @GET("/index/findHotGoodsInfo")
    fun findHotGoodsInfo(): LiveData<Resource<WrapList<GoodsVo>>>

    /**
     * A GET with no paging that returns a WrapList, whereas findSelectedGoodsList below pages
     * through the same NiceProduct type with a NewPage body and a Wraps2 envelope.
     */
    @GET("/index/findSelectedGoodsInfo")
    fun findSelectedGoodsInfo(): LiveData<Resource<WrapList<NiceProduct>>>

    @POST("/index/findSelectedGoodsList")
    fun findSelectedGoodsList(@Body page: NewPage): LiveData<Resource<Wraps2<NiceProduct>>>

    /**
     * findLimitGoods
     *
     *  限量特卖
     *
     */
    @POST("/index/findLimitGoods")
    fun findLimitGoods(@Body params: RequestBody): LiveData<Resource<WrapList<GoodsVo>>>

    /**
     * The only result here not nested in a Wrap, WrapList, WrapMap, Wraps2 or Wraps2d envelope.
     * OtherType sits directly inside Resource, so it must match the whole response body.
     */
    @GET("/index/findIndexReserveInfo")
    fun findIndexReserveInfo(): LiveData<Resource<OtherType>>

    @POST("/goods/updateUserSelectSort")
    fun updateUserSelectSort(@Body params: RequestBody): LiveData<Resource<Wrap<Any>>>

    /**
     * catId is sent under the query key id. Only the annotation key reaches the server, so
     * renaming the Kotlin parameter changes nothing in the request.
     */
    @GET("/index/findIndexTwoSortInfo")
    fun getCategory(@Query("id") catId: Int): LiveData<Resource<WrapList<TabCategory>>>

    @GET("/index/findIndexOneSortInfo")
    fun findIndexOneSortInfo(): LiveData<Resource<WrapList<TabName>>>

    /**
     * This path lacks a leading slash, so Retrofit resolves it against the base URL's path instead
     * of its host root. A null id drops the id parameter entirely.
     */
    @POST("goods/findGoodsTklInfo")
    fun findGoodsTklInfo(@Query("id") id: String?): LiveData<Resource<Wrap<JsonObject>>>

    /**
     * Takes a Long id, while the JD and PDD down and share calls take String ids for the same
     * query key.
     */
    @POST("/goods/findGoodsUrlInfo")
    fun findGoodsUrlInfo(@Query("id") id: Long): LiveData<Resource<Wrap<JsonObject>>>

    /**
     *   查看京东好单分享连接
     *
     */
    @POST("/jd/findJDGoodShareUrl")
    fun findJDGoodShareUrl(@Query("url") id: String): LiveData<Resource<Wrap<JsonObject>>>


    /**
     * Mirrors findJDSearchGoodsList: a NewPage body and a WrapList<GoodsVo> result, differing only
     * in the platform path.
     */
    @POST("/pinduoduo/findPddSearchGoodsList")
    fun findPddSearchGoodsList(@Body params: NewPage): LiveData<Resource<WrapList<GoodsVo>>>

    @POST("/jd/findJDGoodsDown")
    fun findJDGoodsDown(@Query("id") id: String): LiveData<Resource<Wrap<JsonObject>>>

    @POST("/pinduoduo/findPddGoodsDown")
    fun findPddGoodsDown(@Query("id") id: String): LiveData<Resource<Wrap<JsonObject>>>


    @POST("/goods/findGoodsDownInfo")
    fun findGoodsDownInfo(@Body params: RequestBody): LiveData<Resource<Wrap<JsonObject>>>

    /**
     *  /jd/findJDSearchGoodsList  根据搜索条件获取相关的商品
     *
     */
    @POST("/jd/findJDSearchGoodsList")
    fun findJDSearchGoodsList(@Body params: NewPage): LiveData<Resource<WrapList<GoodsVo>>>

    @POST("/taobao/findMaterialApi")
    fun findMaterialApi(@Body params: RequestBody): LiveData<Resource<WrapList<GoodsVo>>>

    //推荐收藏
    @POST("/goods/collectTBKGoods")
    fun collectTBKGoods(@Body params: RequestBody): LiveData<Resource<Wrap<Any>>>

    /**
     * Same RequestBody input and Wrap<Any> result as collectTBKGoods above, on a separate path.
     */
    @POST("/goods/selectTBKGoods")
    fun selectTBKGoods(@Body params: RequestBody): LiveData<Resource<Wrap<Any>>>


    @GET("/user/findUserInfo")
    fun getUserInfo(@Query("uid") uid: String): LiveData<Resource<Wrap<UserData>>>

    /**
     * The Kotlin parameter is named url but travels as id, the reverse of findJDGoodShareUrl,
     * whose id parameter is sent as url.
     */
    @POST("/pinduoduo/findPddGoodShareUrl")
    fun findPddGoodShareUrl(@Query("id") url: String): LiveData<Resource<Wrap<JsonObject>>>

    @POST("/goods/findUserCollectList")
    fun findUserCollectList(@Body params: NewPage): LiveData<Resource<Wraps2<GoodsVo>>>

    /**
     * 获取京东订单信息
     */
    @POST("/order/findUserJDOrderFanList")
    fun findUserJDOrderFanList(@Body params: WPost): LiveData<Resource<Wraps2<Order>>>

    /**
     * Each platform's order lists below follow one pattern: a WPost body, a Wraps2<Order> result,
     * and Fan, All or Own in the path choosing the list.
     */
    @POST("/order/findUserJDOrderAllList")
    fun findUserJDOrderAllList(@Body params: WPost): LiveData<Resource<Wraps2<Order>>>

    @POST("/order/findUserJDOrderOwnList")
    fun findUserJDOrderOwnList(@Body params: WPost): LiveData<Resource<Wraps2<Order>>>

    /**
     * 获取淘宝订单信息
     */
    @POST("/order/findUserTKOrderFanList")
    fun findUserTKOrderFanList(@Body params: WPost): LiveData<Resource<Wraps2<Order>>>

    @POST("/order/findUserTKOrderAllList")
    fun findUserTKOrderAllList(@Body params: WPost): LiveData<Resource<Wraps2<Order>>>

    @POST("/order/findUserTKOrderOwnList")
    fun findUserTKOrderOwnList(@Body params: WPost): LiveData<Resource<Wraps2<Order>>>

    /**
     * 获取拼多多订单信息
     */
    @POST("/order/findUserPDDOrderFanList")
    fun findUserPDDOrderFanList(@Body params: WPost): LiveData<Resource<Wraps2<Order>>>

    @POST("/order/findUserPDDOrderAllList")
    fun findUserPDDOrderAllList(@Body params: WPost): LiveData<Resource<Wraps2<Order>>>

    @POST("/order/findUserPDDOrderOwnList")
    fun findUserPDDOrderOwnList(@Body params: WPost): LiveData<Resource<Wraps2<Order>>>

    /**
     * 获取达令订单信息
     */
    @POST("/order/findUserDLOrderFanList")
    fun findUserDLOrderFanList(@Body params: WPost): LiveData<Resource<Wraps2<Order>>>

    /**
     * Posts to the same path as findUserDLOrderFanList. The DL group has no All path, and its Own
     * path follows.
     */
    @POST("/order/findUserDLOrderFanList")
    fun findUserDLOrderFanList2(@Body params: WPost): LiveData<Resource<Wraps2<Order>>>

    @POST("/order/findUserDLOrderOwnList")
    fun findUserDLOrderOwnList(@Body params: WPost): LiveData<Resource<Wraps2<Order>>>

    @POST("/counter/findSpreeGoodsList")
    fun findSpreeGoodsList(@Body post:NewPage):LiveData<Resource<Wraps2<Gift>>>

    /**
     * The A and B income lists share NewPage input and ProfitAB results; C returns ProfitC and D
     * returns Fans, as declared below.
     */
    @POST("/user/findUserSpreeAIncome")
    fun findUserSpreeAIncome(@Body post: NewPage): LiveData<Resource<Wraps2<ProfitAB>>>

    @POST("/user/findUserSpreeBIncome")
    fun findUserSpreeBIncome(@Body post:NewPage):LiveData<Resource<Wraps2<ProfitAB>>>

    /**
     * Two argument-free GETs returning raw JsonObject payloads, one per income path; fields are
     * read by name.
     */
    @GET("/user/findUserIncome")
    fun findUserIncome():LiveData<Resource<Wrap<JsonObject>>>

    @GET("/user/findUserTaoIncome")
    fun findUserTaoIncome():LiveData<Resource<Wrap<JsonObject>>>

    @POST("/user/findUserSpreeCIncome")
    fun findUserSpreeCIncome(@Body post:NewPage):LiveData<Resource<Wraps2<ProfitC>>>

    @POST("/user/findUserSpreeDIncome")
    fun findUserSpreeDIncome(@Body post:NewPage):LiveData<Resource<Wraps2<Fans>>>

    @GET("/user/findUserSignInfo")
    fun findUserSignInfo(@Query("uid")uid:String):LiveData<Resource<Wrap<Sign2d>>>

    /**
     *  findUserAddressAll
     *
     */
    @POST("/address/findUserAddressAll")
    fun findUserAddressAll(@Body params: UForm): LiveData<Resource<WrapList<Address>>>

    /**
     *  updateAddressInfo
     *
     */
    @POST("/address/updateAddressInfo")
    fun updateAddress(@Body params: AddrInfo): LiveData<Resource<Wrap<Any>>>

    /**
     *  saveAddressInfo
     *
     */
    @POST("/address/saveAddressInfo")
    fun saveAddress(@Body params: AddrInfo): LiveData<Resource<Wrap<Any>>>

    /**
     *  deleteAddress 删除地址
     *
     */
    @GET("/address/deleteAddress")
    fun deleteAddress(@Query("id") id: Long): LiveData<Resource<Wrap<Any>>>

    /**
     * The only method that sets a header itself: the caller's token is placed in the
     * x-access-token header for this request, next to the address id as a query parameter.
     */
    @POST("/address/findUserAddressInfo")
    fun findUserAddressInfo(@Header("x-access-token") token: String, @Query("id") id: Long): LiveData<Resource<Wrap<Address>>>

    //支付接口  /pay/payAll
    @POST("/pay/payAll")
    fun payAll(@Query("uuid") id: String): LiveData<Resource<Wrap<OrderPay>>>

    @POST("/goods/findUserSelectList")
    fun findUserSelectList(@Body params: NewPage): LiveData<Resource<Wraps2<GoodsVo>>>

    /* 朋友圈相关接口*/
    /**
     *  朋友圈一级分类
     *
     */
    @GET("/source/findSourceSort")
    fun findSourceSort(): LiveData<Resource<WrapList<CmmTab>>>

    @GET("/user/findImgList")
    fun findImgList(): LiveData<Resource<WrapList<SPoster>>>

    @POST("/source/findSourceList")
    fun findSourceList(@Body params: NewPage): LiveData<Resource<Wraps2<Source>>>

    /**
     * findByConcernUserList and findConcernUserList take the same WPost body and return
     * Wraps2<CPoster>; only the path decides which relation is listed.
     */
    @POST("/source/findByConcernUserList")
    fun findByConcernUserList(@Body params: WPost): LiveData<Resource<Wraps2<CPoster>>>

    @POST("/source/findConcernUserList")
    fun findConcernUserList(@Body params: WPost): LiveData<Resource<Wraps2<CPoster>>>

    @POST("/source/findCommunityPostList")
    fun findCommunityPostList(@Body params: WPost): LiveData<Resource<Wraps2<CmtPost>>>

    /**
     * Returns the same CmmTab element type as findSourceSort, on the community path.
     */
    @GET("/source/findCommunitySort")
    fun findCommunitySort(): LiveData<Resource<WrapList<CmmTab>>>

    @POST("/source/concernUser")
    fun concernUser(@Body params: RequestBody): LiveData<Resource<Wrap<Any>>>

    @POST("/source/addPostUp")
    fun addPostUp(@Body params: RequestBody): LiveData<Resource<Wrap<Any>>>

    @POST("/source/findCommunityUserInfo")
    fun findCommunityUserInfo(@Body params: RequestBody): LiveData<Resource<Wrap<PersonInfo>>>

    @POST("/source/addPost")
    fun addPost(@Body params: RequestBody): LiveData<Resource<Wrap<Any>>>

    /** 朋友圈的收藏 */
    @POST("/source/findUserCollect")
    fun findUserCollect(@Body params: WPost): LiveData<Resource<Wraps2<CmtPost>>>

    /**
     * The id is an Int query parameter, unlike the String ids used by the goods calls.
     */
    @POST("/source/addSourceShare")
    fun addSourceShare(@Query("id") id:Int):LiveData<Resource<Wrap<Any>>>

    /* 用户个人中心相关接口*/

    /* 用户 获取用户后台设置的基本信息  */
    @GET("/user/findUserSetInfo")
    fun findUserSetInfo(@Query("uid") uid: String): LiveData<Resource<Wrap<JsonObject>>>

    /**
     * findUserTeam, findUserOneTeam and findUserTwoTeam all take a NewPage and return
     * Wraps2<Fans>; the path alone selects the team level.
     */
    @POST("/user/findUserTeam")
    fun findUserTeam(@Body params: NewPage): LiveData<Resource<Wraps2<Fans>>>

    // 用户 二级团队
    @POST("/user/findUserTwoTeam")
    fun findUserTwoTeam(@Body params: NewPage): LiveData<Resource<Wraps2<Fans>>>

    /**
     * 用户 一级团队
     */
    @POST("/user/findUserOneTeam")
    fun findUserOneTeam(@Body params: NewPage): LiveData<Resource<Wraps2<Fans>>>

    @GET("/user/findUserCode")
    fun findUserCode(@Query("uid") uid: String): LiveData<Resource<Wrap<JsonObject>>>

    /**
     * The Kotlin name getToken differs from the getUserKFToken path; the token comes back inside a
     * JsonObject.
     */
    @POST("/user/getUserKFToken")
    fun getToken(@Query("uid") uid: String):LiveData<Resource<Wrap<JsonObject>>>

    /**
     * The only call whose result uses the WrapMap envelope.
     */
    @POST("/tiktok/findTikTokGoodsList")
    fun findTikTokGoodsList(@Body params: NewPage): LiveData<Resource<WrapMap<TikGoodsVos>>>

    /**
     * Uses the UForm body type also sent by findUserAddressAll.
     */
    @POST("/tiktok/collectTikGoods")
    fun collectTikGoods(@Body params: UForm): LiveData<Resource<Wrap<Any>>>

    @POST("/user/findUserParentWechat")
    fun findUserParentWechat(): LiveData<Resource<Wrap<JsonObject>>>



    /**
     * 提交提现数据
     *
     * @return LiveData<Resource<Wrap<Any>>>
     */
    @POST("/cashout/updateCashout")
    fun updateCashout(@Body params: RequestBody): LiveData<Resource<Wrap<Any>>>

    /**
     * Interface default arguments fill the omitted values: profitRecord(type = 2) posts
     * pageNo=1&pageSize=40&type=2 as query parameters with an empty body.
     */
    @POST("/cashout/findUserWithdraw")
    fun profitRecord(@Query("pageNo") pageNo: Int=1,@Query("pageSize") pageSize:Int=40,@Query("type") type:Int): LiveData<Resource<Wraps2<ProfitRecord>>>

    /**
     * Same path plus a status key, and supplying status selects this overload. For example,
     * profitRecord(type = 2, status = 0) appends status=0 after the other three parameters.
     */
    @POST("/cashout/findUserWithdraw")
    fun profitRecord(@Query("pageNo") pageNo: Int=1,@Query("pageSize") pageSize:Int=40,@Query("type")type:Int,@Query("status")status:Int): LiveData<Resource<Wraps2<ProfitRecord>>>


    @POST("/user/updateTeamDemo")
    fun updateTeamDemo(@Body params: RequestBody): LiveData<Resource<Wrap<Any>>>

    /**
     * Paged score records are requested with a raw RequestBody rather than NewPage, yet return the
     * Wraps2 envelope used by the NewPage lists.
     */
    @POST("/user/findUserScore")
    fun findUserScore(@Body params: RequestBody): LiveData<Resource<Wraps2<Score>>>

    @GET("/cashout/findBankCard")
    fun findBankCard(): LiveData<Resource<Wrap<Bank>>>

    /**
     * 获取关于我们接口的信息s
     *
     */
    @GET("/notice/findAboutUs")
    fun findAboutUs(@Query("version") version: String): LiveData<Resource<Wrap<String>>>

    /**
     * 更改银行卡提现信息
     *
     * @return LiveData<Resource<Wrap<Any>>>
     */
    @POST("/cashout/updateBankCard")
    fun updateBankCard(@Body params: RequestBody): LiveData<Resource<Wrap<Any>>>

    /**
     * 修改支付宝信息
     *
     * @return LiveData<Resource<Wrap<Any>>>
     */
    @POST("/user/updateUserAlipay")
    fun updateUserAlipay(@Body params: RequestBody): LiveData<Resource<Wrap<Any>>>

    @POST("/user/updateUserWeChat")
    fun updateUserWeChat(@Body params: RequestBody): LiveData<Resource<Wrap<Any>>>

    /**
     * Returns the WeChat value as a plain String payload, while updateUserWeChat above sends it in
     * a raw RequestBody.
     */
    @GET("/user/findUserWeChat")
    fun findUserWeChat(@Query("uid") uid: String): LiveData<Resource<Wrap<String>>>
    /**
     *  搜索条件
     *
     */
    @GET("/business/findBusinessSort")
    fun findBusinessSort():LiveData<Resource<Wraps2d<SchoolCat>>>

}
