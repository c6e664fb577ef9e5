/*
 * Singleton SecVerify ResultCallback whose init hook has an empty body.
 */
package app.listener

import com.mob.secverify.ResultCallback

// The result is ignored
object SecVerifyInitCallback : ResultCallback<Void> {

    override fun initCallback(callback: ResultCallback.Callback<Void>?) {
    }
}
