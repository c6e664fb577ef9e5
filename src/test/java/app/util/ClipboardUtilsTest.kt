/*
 * Checks that ClipboardUtils reads back the plain text put on the system clipboard. It also checks
 * that it reads an empty string both before anything is copied and after clear. setUp hands the
 * application context to GlobalContext before each test, ahead of any ClipboardUtils call.
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The clipboard quick search (PredictDialogTask) reads and clears the clipboard through ClipboardUtils. */
@RunWith(RobolectricTestRunner::class)
class ClipboardUtilsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = GlobalContext.setApplicationContext(context)

    @Test
    fun readsThenClearsTheClipboardText() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // An empty clipboard reads as the empty string, not null.
        assertEquals("", ClipboardUtils.getClipboardText())
        clipboard.setPrimaryClip(ClipData.newPlainText("label", "连衣裙"))
        assertEquals("连衣裙", ClipboardUtils.getClipboardText())
        ClipboardUtils.clear()
        assertEquals("", ClipboardUtils.getClipboardText())
    }
}
