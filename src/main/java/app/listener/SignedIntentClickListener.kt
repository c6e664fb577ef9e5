/*
 * Opens the score-record screen with an empty Intent on every click, whatever view was clicked.
 */
package app.listener

import android.content.Intent
import android.view.View
import com.solrolor.tfpaliy.ui.SignedActivity
import app.auth.Navigator

class SignedIntentClickListener(private val wrapper: SignedActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Navigator.openScoreRecord(wrapper, Intent())
    }
}
