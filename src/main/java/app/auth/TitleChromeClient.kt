/*
 * Keeps the parent's progress handling for each received page title, then copies that title into
 * the Web screen's toolbar.
 */
package app.auth

import android.text.TextUtils
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.tamic.jswebview.view.NumberProgressBar
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.ui.basic.Web
import app.web.client.ProgressChromeClient

class TitleChromeClient(private val web: Web, bar: NumberProgressBar) : ProgressChromeClient(bar) {
  override fun onReceivedTitle(view: WebView, title: String?) {
    super.onReceivedTitle(view, title)
    val toolbar = web.findViewById<Toolbar>(R.id.toolbar)
    // Null, empty, and any title containing "http", such as a raw address, fall back to the fixed
    // shop name; toolbar?. skips this when no toolbar is found.
    toolbar?.title = if (!TextUtils.isEmpty(title)) {
      if (title!!.contains("http")) "优选商城" else title
    } else "优选商城"
  }
}
