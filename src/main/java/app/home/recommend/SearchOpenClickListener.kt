/*
 * Starts SearchProfitActivity from the fragment, using an explicit intent built on the fragment's
 * context.
 */
package app.home.recommend

import android.content.Intent
import android.view.View
import com.solrolor.tfpaliy.ui.SearchProfitActivity
import com.solrolor.tfpaliy.ui.fragment.ProfitDFragment

class SearchOpenClickListener(private val fragment: ProfitDFragment) : View.OnClickListener {
  override fun onClick(view: View) {
    fragment.startActivity(Intent(fragment.context, SearchProfitActivity::class.java))
  }
}
