/*
 * Opens the lucky-draw H5 page from the hosting activity on every click, whatever view was
 * clicked.
 */
package app.listener

import android.view.View
import com.solrolor.tfpaliy.ui.SignedActivity
import app.auth.Navigator

class LuckyDrawClickListener(private val wrapper: SignedActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Navigator.openH5Page(wrapper, "http://app.shop.example/#/xHLuckyDraw")
    }
}
