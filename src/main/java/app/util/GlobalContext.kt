/*
 * Holds one process-wide Context and lazily caches its default SharedPreferences. initAppContext
 * or setApplicationContext must run before appContext or cachedPreferences is read, because
 * appContext throws NullPointerException until a context is set.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

@SuppressLint("StaticFieldLeak")
object GlobalContext {
    @JvmField
    var applicationContext: Context? = null

    val appContext: Context
        get() = applicationContext!!

    fun initAppContext(context: Context) {
        applicationContext?.let {
            // This is an identity check: passing the same instance again is allowed, while any
            // other instance throws.
            if (it !== context)
                throw RuntimeException("Attempting to set multiple global application contexts.")
        }
        setApplicationContext(context)
    }

    private val defaultPreferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(applicationContext)

    val cachedPreferences: SharedPreferences
        get() = PrefsHolder.preferences

    fun setApplicationContext(applicationContext: Context?) {
        if (applicationContext != null) {
            this.applicationContext = applicationContext
        } else {
            throw RuntimeException("Global application context cannot be set to null.")
        }
    }

    // Loads the default preferences once, on first access.
    private object PrefsHolder {
        /**
         * The preferences are read once, when PrefsHolder is first touched, so a later change of
         * context does not replace them.
         */
        val preferences: SharedPreferences = defaultPreferences
    }
}
