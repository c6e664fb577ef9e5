/*
 * A verify result callback that registers no handlers, so results are ignored.
 */
package app.home.recommend

import com.mob.secverify.ResultCallback

object NoopVerifyCallback : ResultCallback<Void> {
    override fun initCallback(callback: ResultCallback.Callback<Void>?) {
        // Intentionally registers no handlers.
    }
}
