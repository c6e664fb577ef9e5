package app.listener

import android.view.View

/**
 * Shared single click listener that ignores every click.
 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
