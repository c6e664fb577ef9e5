/*
 * Closes the Web screen by calling its finish whenever the view is clicked.
 */
package app.auth

import android.view.View
import com.solrolor.tfpaliy.ui.basic.Web

class BackClickListener(private val web: Web) : View.OnClickListener {
  override fun onClick(view: View) {
    web.finish()
  }
}
