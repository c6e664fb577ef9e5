/*
 * Long press asks the Web screen to show its save-image dialog and returns true, so the long click
 * counts as consumed.
 */
package app.auth

import android.view.View
import com.solrolor.tfpaliy.ui.basic.Web

class LongClickListener(private val web: Web) : View.OnLongClickListener {
  override fun onLongClick(view: View): Boolean {
    web.showSaveImageDialog()
    return true
  }
}
