/*
 * Holder for a list's load-state row that toggles an optional progress view and message text from
 * the given network state.
 */
package com.evritec.recycling.paged.viewholder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.paged.state.NetworkState
import com.evritec.recycling.paged.extentions.Status

class NetworkViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    @SuppressLint("SetTextI18n")
    fun bindStatus(progressViewId: Int?, textViewId: Int?, networkState: NetworkState?) {
        itemView.run {
            val progressView = progressViewId?.let { findViewById<View>(it) }
            val textView = textViewId?.let { findViewById<TextView>(it) }

            progressView?.apply {
                visibility = visibilityOf(networkState?.status == Status.RUNNING)
            }
            
            textView?.apply {
                visibility = visibilityOf(networkState?.status == Status.FAILED)
            }
            
            // The message is written even while the text view is GONE, so it is already current
            // when a FAILED state shows it.
            textView?.apply { 
                text = networkState?.msg
            }
        }
    }

    fun visibilityOf(visible: Boolean): Int {
        return if (visible) View.VISIBLE else View.GONE
    }
}
