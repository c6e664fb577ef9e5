package testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.GlobalContext
import com.blankj.utilcode.util.SPUtils
import com.solrolor.tfpaliy.R
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stub.api.ApiStandIn
import java.io.File
import java.time.Duration

/**
 * Base of the job tests: the app starts as in production (App from the manifest), the API stand-in
 * answers on the base URL's port, and each test begins signed out with the agreement not yet given
 * (the app's preference stores are process-wide, so they are cleared here).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val app get() = RuntimeEnvironment.getApplication()
    private var api: ApiStandIn? = null

    @Before
    fun startApp() {
        GlobalContext.cachedPreferences.edit().clear().commit()
        SPUtils.getInstance().clear(true)
        api = ApiStandIn.start(File("stubs/api"), android.net.Uri.parse(app.getString(R.string.base_url)).port)
    }

    @After
    fun stopApi() {
        api?.stop()
    }

    /** Runs the main thread until the condition holds (network answers arrive from other threads). */
    protected fun waitFor(what: String = "the condition", condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Runs the main thread for a while so that posted work and network answers arrive. */
    protected fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    protected inline fun <reified T : Activity> launch(intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(T::class.java, intent).setup().also { settle() }

    /** The activity the app asked to start last (and consumes it), or null. */
    protected fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** The texts of the view and all the TextViews inside it. */
    protected fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The texts of the visible TextViews in the view. */
    protected fun View.shownTexts(): List<String> = when (this) {
        is TextView -> if (visibility == View.VISIBLE) listOf(text.toString()) else emptyList()
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
        else -> emptyList()
    }

    /** Taps the shown view that reads label, as a finger would: its nearest clickable ancestor. */
    protected fun View.tap(label: String) {
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text.toString() == label -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view = find(this) ?: throw AssertionError("no shown view reads $label")
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        settle()
    }

    /** Scrolls to the list's end and lets it come to rest there, as a fling to the bottom does. */
    protected fun RecyclerView.scrollToEnd() {
        repeat(50) { if (canScrollVertically(1)) scrollBy(0, height) }
        smoothScrollBy(0, 10)
        settle()
    }

    /** What SwipeRefreshLayout does when a pull is let go past its distance. */
    protected fun pull(layout: SwipeRefreshLayout) {
        layout.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
