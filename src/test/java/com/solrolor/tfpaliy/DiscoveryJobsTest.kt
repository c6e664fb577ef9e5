package com.solrolor.tfpaliy

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.session.UserManager
import com.solrolor.tfpaliy.data.entry.User
import com.solrolor.tfpaliy.ui.CollectPostsActivity
import com.solrolor.tfpaliy.ui.GoodsDetailActivity
import com.solrolor.tfpaliy.ui.H5Activity
import com.solrolor.tfpaliy.ui.PostActivity
import com.solrolor.tfpaliy.ui.PosterRelationActivity
import com.solrolor.tfpaliy.ui.PreviewPhotoActivity
import com.solrolor.tfpaliy.ui.SearchActivity
import com.solrolor.tfpaliy.ui.SoCommunityActivity
import com.solrolor.tfpaliy.ui.fragment.CmtWaterfallFragment
import com.solrolor.tfpaliy.ui.fragment.SourceListFragment
import com.yuyh.library.imgsel.ImgSelActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testing.AppTest
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The 发现 tab's materials and community, the community screens behind it and publishing, signed in. */
class DiscoveryJobsTest : AppTest() {
    private var recorder: MockWebServer? = null

    @After
    fun stopRecorder() {
        // Runs after every test, even a failed one, so a recording server gives the base URL's
        // port back.
        recorder?.shutdown()
    }

    /**
     * The uid here decides which user pages count as one's own: userPage(1) is expected to read
     * 我的社区 and userPage(0) TA的社区.
     */
    private fun signIn() =
        UserManager.saveLoginInfo(User(phone = "13800000000", uid = "10001", nick = "小禾"), "token-10001", 1)

    /** Signs in, starts the main screen and taps its 发现 tab. */
    private fun discoveryTab(): MainActivity {
        signIn()
        val main = launch<MainActivity>().get()
        // Drains every activity the main screen started while coming up, so the next assertStarted
        // sees only what the test's own taps start.
        while (nextStarted() != null) Unit
        // The first TextView reading 发现 in the decor tree is taken, and its parent, the tab item,
        // gets the click rather than the label itself.
        views(main.window.decorView).first { it is TextView && it.text.toString() == "发现" }.let { (it.parent as View).performClick() }
        settle()
        return main
    }

    /** The 发现 tab's 社区 page: its first (all posts) list. */
    private fun communityList(): RecyclerView {
        val main = discoveryTab()
        main.tap("社区")
        // mid 0 picks the all-posts page among the CmtWaterfallFragment pages. The search also
        // walks child managers, so a page hosted inside another fragment is found.
        val page = main.supportFragmentManager.all().first { it is CmtWaterfallFragment && it.mid == 0L }
        // The first RecyclerView met depth-first in the page's view tree; page.view must exist by
        // now, after the settle inside tap.
        return views(page.view!!).first { it is RecyclerView } as RecyclerView
    }

    /** Each fragment of this manager and, in turn, of its fragments' child managers. */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * Depth-first, each parent before its children, with hidden views included; callers that need
     * shown views filter on isShown themselves.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun Activity.tap(label: String) {
        // Only a shown TextView with exactly this text counts. The loop climbs to the nearest
        // clickable ancestor, and with none the cast of a non-View parent throws.
        views(window.decorView).first { it is TextView && it.text.toString() == label && it.isShown }
            .let { var v = it; while (!v.isClickable) v = v.parent as View; v.performClick() }
        settle()
    }

    private fun RecyclerView.row(position: Int): View {
        // A row has a view holder only once it is bound and laid out, so the position is waited
        // for before itemView is read.
        waitFor("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads the toolbar title, so the screen's layout must hold R.id.toolbar as a Toolbar.
     */
    private fun Activity.pageTitle(): String = findViewById<Toolbar>(R.id.toolbar).title.toString()

    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /**
     * Text of the primary clip's first item; throws when nothing was ever copied, because of
     * primaryClip!!.
     */
    private fun clip(): String =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    private fun assertStarted(expected: Class<out Activity>): Intent {
        // Compares class names, so the started intent must carry an explicit component; an
        // implicit intent fails at component!!.
        val intent = nextStarted() ?: throw AssertionError("nothing started, expected ${expected.simpleName}")
        assertEquals(expected.name, intent.component!!.className)
        return intent
    }

    /**
     * Post pages open as H5Activity, and tests check only the end of the web_url extra.
     */
    private fun startedUrl(): String = assertStarted(H5Activity::class.java).getStringExtra("web_url")!!

    /** Runs block while the API stand-in answers path with json. */
    private fun answering(path: String, json: String, block: () -> Unit) {
        val file = File("stubs/api/$path.json")
        val saved = file.readBytes()
        file.writeText(json)
        try {
            block()
        } finally {
            // Puts the saved bytes back even when block throws, so later tests see the original
            // stub.
            file.writeBytes(saved)
        }
    }

    /** From here on the API answers as stubs/api from a server that keeps the requests. */
    private fun recordingApi(): MockWebServer {
        stopApi()
        return MockWebServer().also { server ->
            recorder = server
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    // Maps a path such as /source/addPost to stubs/api/source/addPost.json; a path
                    // with no file gets a 404.
                    val file = File("stubs/api${request.requestUrl.encodedPath()}.json")
                    return if (file.isFile) MockResponse().setBody(file.readText()) else MockResponse().setResponseCode(404)
                }
            }
            // Listens on the port the base URL names, so the app's requests, already pointed
            // there, reach this server.
            server.start(Uri.parse(app.getString(R.string.base_url)).port)
        }
    }

    /** The value of the multipart form field name in body. */
    private fun formField(body: String, name: String): String =
        Regex("name=\"$name\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)").find(body)!!.groupValues[1]

    /** The feed's avatar tap: the community page of the post's author, as the feed starts it. */
    private fun userPage(row: Int): SoCommunityActivity {
        // nick_icon is the author avatar in the feed row. The intent it starts is then launched to
        // get the page itself.
        communityList().row(row).findViewById<View>(R.id.nick_icon).performClick()
        return launch<SoCommunityActivity>(assertStarted(SoCommunityActivity::class.java)).get()
    }

    @Test
    fun materialsCopyTextAndCommandAndOpenGoodsAndPictures() {
        val main = discoveryTab()
        val tabs = main.findViewById<ViewPager>(R.id.source_vp).adapter!!
        assertEquals(listOf("全部", "每日爆款", "宣传素材"), (0 until tabs.count).map { tabs.getPageTitle(it).toString() })
        // The page with no mid is taken as the 全部 list, the first pager title.
        val page = main.supportFragmentManager.all().first { it is SourceListFragment && it.mid == null }
        val row = page.view!!.findViewById<RecyclerView>(R.id.source_list).row(0)
        assertEquals("纯棉短袖T恤，领券立减20元，到手39元！", row.text(R.id.tv_source_content))
        assertEquals("纯棉短袖T恤", row.text(R.id.title))
        assertEquals("￥39.00", row.text(R.id.actualPayment))

        row.findViewById<View>(R.id.forewards).performClick()
        assertEquals("文案已复制", ShadowToast.getTextOfLatestToast())
        assertEquals("纯棉短袖T恤，领券立减20元，到手39元！", clip())
        // Copying the text also changes the same button's count, which then reads 13.
        assertEquals("13", row.text(R.id.forewards))

        row.findViewById<View>(R.id.btnAdd).performClick()
        // The command is copied only after the app's request returns, so its toast is waited for
        // instead of being read at once.
        waitFor("the command copied") { ShadowToast.getTextOfLatestToast() == "淘口令已复制" }
        assertEquals("￥AbCd1234￥ 纯棉短袖T恤", clip())

        row.findViewById<View>(R.id.itemTKQBG).performClick()
        // The goods block opens GoodsDetailActivity with a URL ending in item id 600001.
        assertTrue(assertStarted(GoodsDetailActivity::class.java).getStringExtra("web_url")!!.endsWith("item_id=600001"))

        // Tapping the second picture, at position 1, passes both URLs, and the preview opens on
        // index 1, the picture tapped.
        row.findViewById<RecyclerView>(R.id.post_pics_rv).row(1).performClick()
        val preview = assertStarted(PreviewPhotoActivity::class.java)
        assertEquals(2, preview.getStringArrayListExtra("amUrls")!!.size)
        val shown = launch<PreviewPhotoActivity>(preview).get()
        assertEquals(1, shown.viewPager.currentItem)
    }

    @Test
    fun communityFeedLikesAndOpensPostsAndAuthors() {
        val list = communityList()
        val tabs = (list.rootView.findViewById<ViewPager>(R.id.cmt_vp)).adapter!!
        // Titles from index 1 on; the page at index 0 is not checked here.
        assertEquals(listOf("推荐", "好物"), (1 until tabs.count).map { tabs.getPageTitle(it).toString() })
        val row = list.row(0)
        assertEquals("夏天的T恤", row.text(R.id.ww_name_tv))
        assertEquals("阿花", row.text(R.id.nick_tv))

        row.findViewById<View>(R.id.gift_tv).performClick()
        // A like toggles: the first tap raises the count from 18 to 19 and the second takes it
        // back, each once the server answers.
        waitFor("the like counted") { row.text(R.id.gift_tv) == "19" }
        row.findViewById<View>(R.id.gift_tv).performClick()
        waitFor("the like taken back") { row.text(R.id.gift_tv) == "18" }

        row.performClick()
        // The row opens the post's detail URL with its post id 1 and author id 10002.
        assertTrue(startedUrl().endsWith("xHCommunityDetails?post_id=1&user_id=10002"))
        row.findViewById<View>(R.id.nick_icon).performClick()
        assertEquals("10002", assertStarted(SoCommunityActivity::class.java).getStringExtra("who_id"))
        (list.context as Activity).tap("搜索")
        assertStarted(SearchActivity::class.java)
    }

    @Test
    fun refusedLikeShowsTheServerMessageAndKeepsTheCount() {
        val row = communityList().row(0)
        // While addPostUp answers result 1 with a message, that message is shown as the toast and
        // the count stays at 18.
        answering("source/addPostUp", """{"result": 1, "msg": "今日点赞已达上限", "data": null}""") {
            row.findViewById<View>(R.id.gift_tv).performClick()
            waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "今日点赞已达上限" }
        }
        assertEquals("18", row.text(R.id.gift_tv))
    }

    @Test
    fun userPageShowsTheProfileAndPostsAndTogglesFollow() {
        val page = userPage(0)
        assertEquals("TA的社区", page.pageTitle())
        with(page.mBinding) {
            waitFor("the profile") { nickTv.text.toString() == "阿花" }
            assertEquals("ID:10002", idTv.text.toString())
            // The counters in order are fav, watch, fan and likes, all taken from the profile
            // stub.
            assertEquals(listOf("1", "1", "2", "23"), listOf(favNumTv, watchNumTv, fanNumTv, likesNumTv).map { it.text.toString() })
            assertEquals("+关注", watchTv.text.toString())
            watchTv.performClick()
            // watchTv flips between +关注 and 已关注, and each change waits for the server's answer.
            waitFor("followed") { watchTv.text.toString() == "已关注" }
            watchTv.performClick()
            waitFor("unfollowed") { watchTv.text.toString() == "+关注" }

            val post = myPostsRv.row(0)
            assertEquals("夏天的T恤", post.text(R.id.text))
            // The review state is hidden on another user's posts.
            assertEquals("others do not see the review state", View.GONE, post.findViewById<View>(R.id.state).visibility)
            post.findViewById<View>(R.id.zan).performClick()
            waitFor("the like counted") { post.text(R.id.zan) == "19" }
            post.findViewById<View>(R.id.zan).performClick()
            waitFor("the like taken back") { post.text(R.id.zan) == "18" }
            post.performClick()
            assertTrue(startedUrl().endsWith("post_id=1&user_id=10002"))

            collects.performClick()
            assertEquals("10002", assertStarted(CollectPostsActivity::class.java).getStringExtra("who_id"))
            fans.performClick()
            // fans starts PosterRelationActivity with is_fans true; collects passes the page
            // owner's id 10002.
            assertTrue(assertStarted(PosterRelationActivity::class.java).getBooleanExtra("is_fans", false))
        }
    }

    @Test
    fun ownUserPageHidesFollowAndShowsTheReviewState() {
        val page = userPage(1)
        assertEquals("我的社区", page.pageTitle())
        // INVISIBLE rather than GONE, so the follow button keeps its space on one's own page.
        assertEquals(View.INVISIBLE, page.mBinding.watchTv.visibility)
        val posts = page.mBinding.myPostsRv
        assertEquals(listOf("审核通过", "审核中..."), (0..1).map { posts.row(it).text(R.id.state) })
        // On one's own page, each post shows its review state text, whether it has passed or is
        // still in review.
        assertEquals(View.VISIBLE, posts.row(1).findViewById<View>(R.id.state).visibility)
    }

    @Test
    fun collectedPostsLikeAndOpenPostsAndAuthors() {
        userPage(0).mBinding.collects.performClick()
        val collected = launch<CollectPostsActivity>(assertStarted(CollectPostsActivity::class.java)).get()
        val row = collected.mBinding.listRv.row(0)
        assertEquals("好物分享", row.text(R.id.community_post_title))
        // A collected post starts liked, so the first tap takes 7 down to 6 and the second brings
        // it back.
        row.findViewById<View>(R.id.like_number).performClick()
        waitFor("the like taken back") { row.text(R.id.like_number) == "6" }
        row.findViewById<View>(R.id.like_number).performClick()
        waitFor("the like counted") { row.text(R.id.like_number) == "7" }
        row.performClick()
        assertTrue(startedUrl().endsWith("post_id=3&user_id=10003"))
        row.findViewById<View>(R.id.icon).performClick()
        assertEquals("10003", assertStarted(SoCommunityActivity::class.java).getStringExtra("who_id"))
    }

    @Test
    fun fansAndFollowingListsToggleFollowAndOpenUserPages() {
        val page = userPage(0)
        page.mBinding.fans.performClick()
        val fans = launch<PosterRelationActivity>(assertStarted(PosterRelationActivity::class.java)).get()
        assertEquals("TA的粉丝", fans.pageTitle())
        val rv = fans.mBinding.listRv
        // Each fan row pairs a name with the follow label, mutual for 大壮 and +关注 for 小米; tapping
        // the latter turns it mutual.
        assertEquals(listOf("大壮" to "已互关", "小米" to "+关注"), (0..1).map { rv.row(it).text(R.id.tv_name) to rv.row(it).text(R.id.action_tv) })
        rv.row(1).findViewById<View>(R.id.action_tv).performClick()
        waitFor("followed back") { rv.row(1).text(R.id.action_tv) == "已互关" }
        rv.row(1).performClick()
        assertEquals("10004", assertStarted(SoCommunityActivity::class.java).getStringExtra("who_id"))

        page.mBinding.watches.performClick()
        val following = launch<PosterRelationActivity>(assertStarted(PosterRelationActivity::class.java)).get()
        assertEquals("TA关注的人", following.pageTitle())
        val row = following.mBinding.listRv.row(0)
        assertEquals("阿明" to "已关注", row.text(R.id.tv_name) to row.text(R.id.action_tv))
        // While concernUser answers result 1, the label stays 已关注. settle is used here because no
        // visible change exists to wait for.
        answering("source/concernUser", """{"result": 1, "msg": "操作过于频繁", "data": null}""") {
            row.findViewById<View>(R.id.action_tv).performClick()
            settle()
        }
        assertEquals("a refused request keeps the label", "已关注", row.text(R.id.action_tv))
        // From here requests reach the recording server with the normal stubs, so the unfollow
        // succeeds and its body can be read.
        val server = recordingApi()
        row.findViewById<View>(R.id.action_tv).performClick()
        waitFor("unfollowed") { row.text(R.id.action_tv) == "+关注" }
        // Requests are taken, each with a one-second wait, until the concernUser one. Its JSON
        // body must name the row's user 10005, not the page owner 10002.
        val sent = generateSequence { server.takeRequest(1, TimeUnit.SECONDS) }.first { it.path == "/source/concernUser" }
        assertEquals("the followed user, not the page's owner", "{\"byUid\":\"10005\"}", sent.body.readUtf8())
        row.performClick()
        assertEquals("10005", assertStarted(SoCommunityActivity::class.java).getStringExtra("who_id"))
    }

    @Test
    fun publishSendsTitleContentAndPicture() = publishWith(File(app.cacheDir, "pick.png").apply {
        // A real 40x30 PNG that the decoder accepts, in contrast with the next test's 150 KB of
        // zero bytes.
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    })

    /** Native graphics, whose decoder refuses a file that is no picture. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPictureThatCannotBeCompressedIsPublishedAsItIs() = publishWith(File(app.cacheDir, "pick.png").apply { writeBytes(ByteArray(150 * 1024)) })

    private fun publishWith(picture: File) {
        // Camera and storage permissions are granted up front, so tapping the add cell goes
        // straight to ImgSelActivity.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = discoveryTab()
        main.tap("社区")
        main.tap("发布")
        val post = launch<PostActivity>(assertStarted(PostActivity::class.java)).get()
        val spinner = post.findViewById<Spinner>(R.id.spinner)
        assertEquals(listOf("推荐", "好物"), (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() })
        val publish = post.findViewById<View>(R.id.tv_publish)
        publish.performClick()
        // Publishing with an empty title and content keeps the screen open and only shows this
        // toast.
        assertEquals("内容或标题不能为空！", ShadowToast.getTextOfLatestToast())

        post.findViewById<EditText>(R.id.post_title).setText("夏日穿搭")
        post.findViewById<EditText>(R.id.post_content).setText("清爽的一身")
        // The first view with a click listener inside the grid's first cell is the one that starts
        // the picker.
        views(post.findViewById<GridView>(R.id.image_grid).getChildAt(0)).first { it.hasOnClickListeners() }.performClick()
        val picker = assertStarted(ImgSelActivity::class.java)
        // The picker's answer is delivered as ImgSelActivity would: RESULT_OK with a result list
        // holding one path.
        shadowOf(post).receiveResult(picker, Activity.RESULT_OK, Intent().putStringArrayListExtra("result", arrayListOf(picture.path)))
        // Gives the main looper two seconds, so the work posted for the picked picture can run
        // before publishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val server = recordingApi()
        publish.performClick()
        // The screen finishes once the post is accepted, and only then is the toast read.
        waitFor("the post sent") { post.isFinishing }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        val sent = generateSequence { server.takeRequest(1, TimeUnit.SECONDS) }.first { it.path == "/source/addPost" }
        val body = sent.body.readUtf8()
        // The multipart body must carry postName and postContent as typed and the picture under
        // its own file name, pick.png, whether or not it could be compressed.
        assertEquals(listOf("夏日穿搭", "清爽的一身"), listOf("postName", "postContent").map { formField(body, it) })
        assertTrue(body.contains("filename=\"pick.png\""))
    }
}
