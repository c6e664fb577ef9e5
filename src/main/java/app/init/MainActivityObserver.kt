/*
 * Switches MainActivity to its third tab whenever the observed Boolean is true; a null value
 * throws at the non-null assertion.
 */
package app.init

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.MainActivity

class MainActivityObserver<T>(private val activity: MainActivity) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        if (t!!) {
            activity.selectThirdTab()
        }
    }

}
