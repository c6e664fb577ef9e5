/*
 * Runs view-model calls end to end against a MockWebServer bound to the host and port of the
 * base_url string. It checks the recorded requests (method, path, JSON body) and the values the
 * observers receive. The last two tests call Resource.success, ErrorMapper and
 * NetworkBoundResource directly. Each call's answer is enqueued before the call; the test then
 * takes the recorded request and pumps the main looper with waitFor until the result arrives. The
 * preference stores are emptied before and after each test.
 */
package app.data.repository

import android.net.ParseException
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource
import app.data.resource.Resource
import app.data.result.ErrorMapper
import app.session.UserManager
import app.util.GlobalContext
import com.base.mvvmcore.retrofit.Status
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonParseException
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.Order
import com.solrolor.tfpaliy.data.entry.Score
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.data.entry.Wraps2
import com.solrolor.tfpaliy.data.entry.body.AddrInfo
import com.solrolor.tfpaliy.viewmodel.CommonVM
import com.solrolor.tfpaliy.viewmodel.MesVM
import okhttp3.MediaType
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.time.Duration
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException

/**
 * View-model calls go out through DataRepository, ShopApi, ApiRepository, the request
 * sources and ApiService to a mockwebserver on the base URL's port, and the answers come back to the
 * observers as Resource; then the rules the data layer rests on.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val server = MockWebServer()

    /** A screen's lifecycle, resumed, so the observed calls run. */
    private val screen = object : LifecycleOwner {
        // Starts at INITIALIZED; start moves it to RESUMED, since LiveData only delivers to owners
        // that are at least STARTED.
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    /** The preference stores are process-wide: each test starts and ends signed out. */
    private fun clearStores() {
        // commit() writes synchronously, so the stores are empty before the next step runs.
        GlobalContext.cachedPreferences.edit().clear().commit()
        SPUtils.getInstance().clear(true)
    }

    @Before
    fun start() {
        clearStores()
        val base = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url))
        // Binding to the base URL's own host and port lets the app's client reach this server
        // without any change to its configuration.
        server.start(InetAddress.getByName(base.host), base.port)
        screen.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    @After
    fun stop() {
        server.shutdown()
        clearStores()
    }

    /**
     * Answers are served in the order they were enqueued, one per request.
     */
    private fun answer(json: String, code: Int = 200) = server.enqueue(MockResponse().setResponseCode(code).setBody(json))

    /**
     * Waits up to 5 seconds; takeRequest returns null on timeout, and !! turns that into a
     * failure.
     */
    private fun request(): RecordedRequest = server.takeRequest(5, TimeUnit.SECONDS)!!

    /**
     * Reading the body drains its buffer, so this works once per recorded request.
     */
    private fun RecordedRequest.json() = JSONObject(body.readUtf8())

    /**
     * Each of up to 100 rounds runs 50 ms of main-looper time, which delivers posted LiveData
     * values, then sleeps 20 ms so background threads can make progress. It gives up after about 2
     * seconds of real sleep.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun getWithQueryCarriesTheAnswerTheServerErrorAndATransportFailureToTheObserver() {
        val vm = MesVM(ShopRepoModule.getShopRepository())
        val got = mutableListOf<Resource<Wrap<String>>>()

        answer("""{"result":0,"msg":"成功","data":"双十一活动说明"}""")
        vm.loadByType(screen, 3) { got += it }
        // The request is taken before waiting, so method and path are checked even if the answer
        // never arrives.
        val sent = request()
        assertEquals("GET", sent.method)
        assertEquals("/index/findNoticeInfo?id=3", sent.path)
        waitFor("the answer") { got.size == 1 }
        assertEquals(Status.SUCCESS, got[0].status)
        assertEquals("双十一活动说明", got[0].data!!.data)

        // The server still answers with JSON; the 500 status alone makes this an error.
        answer("""{"result":1,"msg":"服务器错误","data":null}""", 500)
        vm.loadByType(screen, 3) { got += it }
        waitFor("the server error") { got.size == 2 }
        assertEquals(Status.ERROR, got[1].status)
        assertNull("an error body is not parsed", got[1].data)
        assertEquals("网络错误", got[1].errorMessage)

        // With the server down, the next request cannot connect, which takes the transport-failure
        // path.
        server.shutdown()
        vm.loadByType(screen, 3) { got += it }
        waitFor("the transport failure") { got.size == 3 }
        assertEquals(Status.ERROR, got[2].status)
        assertEquals("网络错误", got[2].errorMessage)
    }

    @Test
    fun addressSavePostsTheViewModelsAddressAsJson() {
        val vm = MesVM(ShopRepoModule.getShopRepository())
        var got: Resource<Wrap<Any>>? = null
        answer("""{"result":0,"msg":"保存成功","data":null}""")
        vm.saveAddress(screen, AddrInfo("广东省 深圳市 南山区", "科技园1号", 1, "张三", "13800138000", "u7", null)) { got = it }

        val sent = request()
        assertEquals("POST", sent.method)
        assertEquals("/address/saveAddressInfo", sent.path)
        val body = sent.json()
        assertEquals("广东省 深圳市 南山区", body.getString("area"))
        assertEquals("科技园1号", body.getString("addressDetail"))
        assertEquals(1, body.getInt("isDefault"))
        assertEquals("张三", body.getString("name"))
        assertEquals("13800138000", body.getString("phone"))
        assertEquals("u7", body.getString("uid"))
        assertFalse("a new address has no id", body.has("id"))
        waitFor("the answer") { got != null }
        assertEquals(Status.SUCCESS, got!!.status)
        assertEquals("保存成功", got!!.data!!.msg)
    }

    @Test
    fun orderPageSendsTheTabAsStateAndTabZeroAsNoFilter() {
        val vm = CommonVM(ShopRepoModule.getShopRepository())
        val got = mutableListOf<Resource<Wraps2<Order>>>()
        // The same page is enqueued once per call, since each call consumes one answer.
        val page = """{"result":0,"msg":"","data":{"list":[{"id":5,"name":"保温杯","price":"39.9","type":2}],"pageCount":1}}"""

        answer(page)
        // Tab 2 goes out as type, together with the first page of 20.
        vm.loadOrders(screen, 2, false) { got += it }
        var sent = request()
        assertEquals("POST", sent.method)
        assertEquals("/order/findUserTKOrderAllList", sent.path)
        var body = sent.json()
        assertEquals(1, body.getInt("pageNo"))
        assertEquals(20, body.getInt("pageSize"))
        assertEquals(2, body.getInt("type"))
        waitFor("the page") { got.size == 1 }
        assertEquals("保温杯", got[0].data!!.data.list.single().name)

        answer(page)
        vm.loadOrders(screen, 0, false) { got += it }
        body = request().json()
        assertFalse("tab 0 (all) sends no state", body.has("type"))
    }

    @Test
    fun scorePageSendsPageAndTypeInTheRawJsonBody() {
        val vm = MesVM(ShopRepoModule.getShopRepository())
        // Unlike the other calls, this observer receives the page itself rather than a Resource.
        var got: Wraps2<Score>? = null
        answer("""{"result":0,"msg":"","data":{"list":[{"id":1,"score":10,"type":2,"uid":"u7"}],"pageCount":4}}""")
        vm.loadScores(screen, 2, 3) { got = it }

        val sent = request()
        assertEquals("POST", sent.method)
        assertEquals("/user/findUserScore", sent.path)
        // substringBefore drops a charset parameter: "application/json; charset=UTF-8" becomes
        // "application/json".
        assertEquals("application/json", sent.getHeader("Content-Type")!!.substringBefore(';'))
        val body = sent.json()
        assertEquals(3, body.getInt("pageNo"))
        assertEquals(20, body.getInt("pageSize"))
        assertEquals(2, body.getInt("type"))
        waitFor("the page") { got != null }
        assertEquals(4, got!!.data.pageCount)
    }

    @Test
    fun addressListIsMappedToItsListForTheSignedInUser() {
        // Signs in as u7 so the request carries that uid; clearStores in stop signs out again
        // before the next test.
        UserManager.saveLoginInfo(User(uid = "u7"), "t1", null)
        val vm = MesVM(ShopRepoModule.getShopRepository())
        answer("""{"result":0,"msg":"","data":[{"id":11,"name":"张三","area":"北京市"},{"id":12,"name":"李四","area":"上海市"}]}""")
        vm.observeAddress(screen)

        val sent = request()
        assertEquals("POST", sent.method)
        assertEquals("/address/findUserAddressAll", sent.path)
        assertEquals("u7", sent.json().getString("uid"))
        // The mapped list is read from vm.address, since observeAddress takes no callback.
        waitFor("the mapped list") { vm.address.value != null }
        assertEquals(listOf("张三", "李四"), vm.address.value!!.map { it.name })
    }

    @Test
    fun aNon2xxAnswerIsAnErrorAndFailuresMapToTheirMessages() {
        val plain = MediaType.parse("text/plain")
        // Resource.success takes a raw retrofit Response, so a 2xx body becomes the data
        // unchanged.
        val ok = Resource.success(Response.success("体"))
        assertEquals(Status.SUCCESS, ok.status)
        assertEquals("体", ok.data)
        // A 404 response passed to success still yields ERROR with no data.
        val notFound = Resource.success(Response.error<String>(404, ResponseBody.create(plain, "not found")))
        assertEquals(Status.ERROR, notFound.status)
        assertNull(notFound.data)
        assertEquals("网络错误", notFound.errorMessage)

        val http = HttpException(Response.error<String>(500, ResponseBody.create(plain, "")))
        // Each exception pairs with the message at the same place below. SocketTimeoutException
        // and a plain IOException both give 连接超时, and an unrelated IllegalStateException falls
        // through to 未知错误.
        val messages = listOf(
            http, ConnectException(), JsonParseException("x"), ParseException("x"), SSLException("x"),
            SocketTimeoutException(), IOException("x"), IllegalStateException("x")
        ).map { ErrorMapper.toResponseThrowable(it).errMsg }
        assertEquals(listOf("网络错误", "网络错误", "解析错误", "解析错误", "证书验证失败", "连接超时", "连接超时", "未知错误"), messages)
    }

    @Test
    fun theBaseHandsAnErrorOnWithoutMappingIt() {
        var mapped = false
        val source = object : NetworkBoundResource<String, String>(AppExecutors()) {
            // load hands back an error that still carries data, and transform records whether it
            // was ever called.
            override fun load(): LiveData<Resource<String>> = MutableLiveData(Resource(Status.ERROR, "错误页", "网络错误"))
            override fun transform(data: String): String? = data.also { mapped = true }
        }
        var got: Resource<String>? = null
        source.asLiveData().observe(screen) { got = it }
        waitFor("the error") { got != null }
        assertEquals(Status.ERROR, got!!.status)
        // The data from load is dropped on error, even though transform never ran.
        assertNull(got!!.data)
        assertEquals("网络错误", got!!.errorMessage)
        assertFalse(mapped)
    }
}
