package com.solrolor.tfpaliy

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import app.session.UserManager
import com.solrolor.tfpaliy.data.entry.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import testing.AppTest

/** Every activity the manifest declares comes up with its content view, signed in, as the app starts it. */
class ActivitiesTest : AppTest() {

    @Test
    fun everyActivityShowsItsContent() {
        UserManager.saveLoginInfo(User(uid = "1001", phone = "13800000000", nick = "小明"), "token", 1)
        // The extras the screens that are only opened for one item require.
        val intent = Intent().putExtra("who_id", "1001").putExtra("key", "连衣裙")
            .putExtra("web_url", "http://app.goods.example/#/goodsDetails?item_id=1")
        val failures = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES)
            .activities.mapNotNull { info ->
                try {
                    @Suppress("UNCHECKED_CAST")
                    val activity = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup().get()
                    settle()
                    if (activity.findViewById<android.view.View>(android.R.id.content) == null) "${info.name}: no content" else null
                } catch (e: Throwable) {
                    "${info.name}: $e\n    " + e.stackTrace.take(6).joinToString("\n    ")
                }
            }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
