package app.init

import com.mob.pushsdk.MobPushCallback

/**
 * Prints the MobPush registration id to standard output, prefixed with the current thread's id; a
 * null id prints as "null".
 */
object PushRegistrationLogger : MobPushCallback<String> {
    override fun onCallback(result: String?) {
        println(Thread.currentThread()
            .id.toString() + " RegistrationId:" + result)
    }
}
