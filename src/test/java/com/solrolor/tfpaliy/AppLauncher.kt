package com.solrolor.tfpaliy

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast
import stub.api.ApiStandIn
import java.io.File
import java.time.Duration

/**
 * The README's start command, not a test (`mvn test` skips it). It does the host's part: starts the
 * API stand-in on the base URL's port, launches the manifest's LAUNCHER activity under Robolectric,
 * prints the texts on screen and saves target/start.png. With -Dtap=a,b,... it then acts as a user
 * would, one step at a time: a label taps the shown view that reads it, "hint=text" types text into
 * the shown field with that hint (printed as [hint]), "#name" taps the shown view with that resource
 * id (the first in reading order; "label@2", "#name@2" the second), "swipe" scrolls the top window
 * up by most of its height, "pull" pulls it down, "swipe:label" swipes the row that reads label
 * sideways, "drag:label>other" long-presses one row and drags it onto the other, "back" presses the
 * back key; only the window on top (a dialog over its screen) takes the steps; the
 * screen (a phone's 360x760 dp) is printed and saved after each step (target/start-1.png ...), and an
 * activity started meanwhile is launched in its turn; one that finished gives way to the one below.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class AppLauncher {
    private val app = RuntimeEnvironment.getApplication()
    private var toasts = 0
    /** The activities not yet finished, bottom first, each with the request code it was started for. */
    private val stack = ArrayList<Pair<ActivityController<Activity>, Int>>()
    private val top get() = stack.lastOrNull()?.first

    @Test
    fun start() {
        val api = ApiStandIn.start(File("stubs/api"), Uri.parse(app.getString(R.string.base_url)).port)
        try {
            // The phone's user has allowed what the app asks for.
            shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions)
            // The phone's gallery holds one picture, so that a picture picker lists it.
            val picture = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "gallery.png")
            picture.outputStream().use {
                Bitmap.createBitmap(360, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(70, 150, 220)) }
                    .compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
                override fun onCreate() = true
                override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
                    MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(picture.path)) }
                override fun getType(uri: Uri): String? = null
                override fun insert(uri: Uri, values: ContentValues?): Uri? = null
                override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
                override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
            })
            launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            show("start")
            System.getProperty("tap", "").split(',').filter { it.isNotEmpty() }.forEachIndexed { i, step ->
                println("> $step")
                if (step == "pull") {
                    val window = windows().last()
                    touch(window, window.width / 2f, window.height * 0.3f, window.width / 2f, window.height * 0.8f)
                } else if (step.startsWith("swipe:")) {
                    // A row swiped sideways: the finger goes across it from right to left.
                    val y = shownPart(find(step.substring(6))).exactCenterY()
                    val window = windows().last()
                    touch(window, window.width * 0.9f, y, window.width * 0.1f, y)
                } else if (step.startsWith("drag:")) {
                    val (from, to) = step.substring(5).split(">", limit = 2)
                    drag(shownPart(find(from)), shownPart(find(to)))
                } else if ("=" in step) {
                    val (hint, text) = step.split("=", limit = 2)
                    (reachableViews().lastOrNull { it is EditText && it.hint?.toString() == hint } as EditText?
                        ?: error("no shown field hints \"$hint\"")).setText(text)
                } else if (step == "swipe") {
                    val window = windows().last()
                    touch(window, window.width / 2f, window.height * 0.85f, window.width / 2f, window.height * 0.1f)
                } else if (step == "back") {
                    val window = windows().last()
                    window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                    window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
                } else {
                    val view = find(step)
                    val r = shownPart(view)
                    touch(view.rootView, r.exactCenterX(), r.exactCenterY(), r.exactCenterX(), r.exactCenterY())
                }
                settle()
                shadowOf(app).nextStartedActivity?.let { launch(it) }
                closeFinished()
                show("start-${i + 1}")
                if (top!!.get().isFinishing) return println("(the app has closed)")
            }
        } finally {
            api.stop()
        }
    }

    /**
     * Starts the activity the intent names or resolves to, as the system would: the one on top is
     * stopped (destroyed if it finished) and the new one comes up and loads.
     */
    private fun launch(intent: Intent) {
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            ?: return println("(no screen for ${intent.action} ${intent.data ?: ""})")
        val requestCode = top?.let { shadowOf(it.get()).nextStartedActivityForResult?.requestCode } ?: -1
        top?.let { if (it.get().isFinishing) it.pause().stop().destroy().also { stack.removeLast() } else it.pause().stop() }
        @Suppress("UNCHECKED_CAST")
        stack.add(Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup() to requestCode)
        settle()
    }

    /**
     * As the system would: a finished activity on top is destroyed, its result goes to the one below
     * when it was started for one, and that one comes back.
     */
    private fun closeFinished() {
        while (stack.size > 1 && top!!.get().isFinishing) {
            val (done, requestCode) = stack.removeLast()
            done.pause().stop().destroy()
            val below = top!!
            if (requestCode >= 0) shadowOf(below.get()).receiveResult(done.intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent)
            below.restart().resume()
            settle()
        }
    }

    /**
     * A finger down at (x, y) and up again there (a tap) or at (toX, toY) (a swipe), held still there
     * before it is lifted, so that the page does not fling on.
     */
    private fun touch(window: View, x: Float, y: Float, toX: Float, toY: Float) {
        val t = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        var up = t + 60
        if (toX != x || toY != y) {
            for (i in 1..5) window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10L, MotionEvent.ACTION_MOVE, x + (toX - x) * i / 5, y + (toY - y) * i / 5, 0))
            up = t + 300
            window.dispatchTouchEvent(MotionEvent.obtain(t, up - 10, MotionEvent.ACTION_MOVE, toX, toY, 0))
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, up, MotionEvent.ACTION_UP, toX, toY, 0))
    }

    /**
     * A long press on one shown part, then the finger moves onto the other one, a little at a time
     * while the screen follows it, and is lifted there.
     */
    private fun drag(from: Rect, to: Rect) {
        val window = windows().last()
        val down = SystemClock.uptimeMillis()
        val x = from.exactCenterX()
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from.exactCenterY(), 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        // Two pixels past the other one's centre, so that the row dragged passes the one it takes the place of.
        val toY = to.exactCenterY() + Math.signum(to.exactCenterY() - from.exactCenterY()) * 2
        for (i in 1..10) {
            val y = from.exactCenterY() + (toY - from.exactCenterY()) * i / 10
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            draw()
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, toY, 0))
    }

    /**
     * The shown view a step names: "label" (a text it reads) or "#name" (its resource id), the first
     * in reading order (top to bottom, then left to right) of those a tap reaches (clickable, or in a
     * clickable view), then of the others; "label@2" or "#name@2" the second.
     */
    private fun find(name: String): View {
        standStill()
        val nth = Regex("@(\\d+)$").find(name)
        val key = if (nth == null) name else name.substring(0, nth.range.first)
        val found = reachableViews().filter {
            if (key.startsWith("#")) it.id ushr 24 != 0 && it.id != View.NO_ID && app.resources.getResourceEntryName(it.id) == key.substring(1)
            else it is TextView && it.text.toString() == key
        }.map { it to Rect().also { r -> it.getGlobalVisibleRect(r) } }
            .sortedWith(compareBy({ (v, _) -> generateSequence(v) { it.parent as? View }.none { it.isClickable } }, { it.second.top }, { it.second.left }))
            .map { it.first }
        return found.getOrNull((nth?.groupValues?.get(1)?.toInt() ?: 1) - 1)
            ?: error(if (key.startsWith("#")) "no shown view has the id $name" else "no shown view reads \"$name\"")
    }

    /**
     * Where the finger lands on a view: its shown part, or the part of it that no other clickable view
     * (not one inside it or around it) lies over; a tap lands on that part's centre.
     */
    private fun shownPart(view: View): Rect {
        val r = Rect().also { view.getGlobalVisibleRect(it) }
        val above = reachableViews().filter { v ->
            v.isClickable && v.rootView === view.rootView && generateSequence(v.parent) { it.parent }.none { it === view } &&
                generateSequence(view.parent) { it.parent }.none { it === v } && v !== view
        }.map { v -> Rect().also { v.getGlobalVisibleRect(it) } }
        val y = listOf(0.5, 0.75, 0.9, 0.25).map { (r.top + r.height() * it).toInt() }
            .firstOrNull { y -> above.none { it.contains(r.centerX(), y) } } ?: return r
        return Rect(r.left, y, r.right, y + 1)
    }

    /** Runs the main thread until nothing on screen moves (a turning banner), as a user waits to tap. */
    private fun standStill() {
        var before = shownViews().map { v -> Rect().also { v.getGlobalVisibleRect(it) } }
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            draw()
            val now = shownViews().map { v -> Rect().also { v.getGlobalVisibleRect(it) } }
            if (now == before) return
            before = now
        }
    }

    /**
     * Runs the main thread for a while and draws the screen as a phone does (a scroll goes on as it is
     * drawn), so that posted work, timers, network answers and scrolls come to their end.
     */
    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            draw()
            Thread.sleep(50)
        }
    }

    /**
     * The shown windows of the activity on top (its own, and dialogs over it), bottom first, as the
     * window manager stacks them: the activity's own window lies under those it shows.
     */
    private fun windows(): List<View> {
        val token = top!!.get().window.attributes.token
        return WindowManagerGlobal.getInstance().windowViews
            .filter { it.isShown && (it.layoutParams as? WindowManager.LayoutParams)?.token == token }
            .sortedBy { (it.layoutParams as WindowManager.LayoutParams).type }
    }

    private fun shownViews(windows: List<View> = windows()): List<View> {
        val views = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown || !v.getGlobalVisibleRect(Rect())) return
            views.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows.forEach { walk(it) }
        return views
    }

    /** The views a finger reaches: those of the window on top, which takes every touch. */
    private fun reachableViews() = shownViews(windows().takeLast(1))

    /** Prints the texts on screen and any new toast, and saves a picture of the screen. */
    private fun show(name: String) {
        val bitmap = draw()
        println("== ${top!!.get().javaClass.name}")
        shownViews().filterIsInstance<TextView>()
            .map { if (it is EditText && it.text.isEmpty()) "[${it.hint ?: ""}]" else it.text.toString().trim() }
            .filter { it.isNotEmpty() && it != "[]" }
            .forEach { println(it) }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            println("toast: " + (ShadowToast.getTextOfLatestToast() ?: ""))
        }
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("(saved target/$name.png)")
    }

    /** A picture of the screen: the windows of the activity on top, drawn one over the other. */
    private fun draw(): Bitmap {
        val decor = top!!.get().window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(decor.width, 1), maxOf(decor.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in windows()) {
            // Placed as the window manager would: by the window's gravity, dimming what is behind.
            val lp = window.layoutParams as WindowManager.LayoutParams
            val frame = Rect()
            Gravity.apply(lp.gravity, window.width, window.height, Rect(0, 0, decor.width, decor.height), lp.x, lp.y, frame)
            if (lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            }
            canvas.save()
            canvas.translate(frame.left.toFloat(), frame.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }
}
