package com.solrolor.tfpaliy

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.AppTest

/** Jobs A1-A5: the first start, the tab shell, the clipboard search, push and the service chat. */
class StartJobsTest : AppTest() {

    @Test
    fun firstStartAsksForAgreementBeforeOpeningTheMainScreen() {
        val newer = launch<NewerActivity>().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        newer.findViewById<TextView>(R.id.btn_open_immediately).performClick()
        assertEquals("未同意App使用条款", ShadowToast.getTextOfLatestToast())
        assertEquals(null, nextStarted())

        val confirm = dialog.findViewById<TextView>(R.id.btnConfirm)
        assertTrue("the text fits, so agreeing is enabled", confirm.isEnabled)
        confirm.performClick()
        assertEquals("已同意", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)

        newer.findViewById<TextView>(R.id.btn_open_immediately).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(newer.isFinishing)
        val shown = ShadowDialog.getShownDialogs().size
        launch<NewerActivity>()
        assertEquals("agreed once, the dialog is not shown again", shown, ShadowDialog.getShownDialogs().size)
    }
}
