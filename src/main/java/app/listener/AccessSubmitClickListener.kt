package app.listener

import android.view.View
import app.session.PreferenceDelegate
import com.base.mvvmcore.utils.KeyboardUtils
import com.solrolor.tfpaliy.ui.AccessActivity
import kotlin.reflect.KProperty

/**
 * phone is fixed when the listener is built; the typed phone and code are read on each click.
 */
class AccessSubmitClickListener(
    private val activity: AccessActivity,
    private val phone: String,
    private val resolver: PreferenceDelegate<String>,
    private val property: KProperty<*>
) : View.OnClickListener {
    override fun onClick(v: View) {
        KeyboardUtils.hideSoftInput(v)
        // isAccessType picks code login, which also passes the preference value, over plain phone
        // verification.
        if (activity.isAccessType) {
            activity.authVM.loginByCode(
                activity,
                phone,
                resolver.getValue(null, property),
                AccessActivity.getBinding(activity).phoneCet.text.toString(),
                AccessActivity.getBinding(activity).codeCet.text.toString()
            )
        } else {
            activity.authVM.verifyPhone(
                activity, phone,
                AccessActivity.getBinding(activity).phoneCet.text.toString(),
                AccessActivity.getBinding(activity).codeCet.text.toString()
            )
        }
    }
}
