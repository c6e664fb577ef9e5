/*
 * Holds the row's text view, looked up once by id simpleTxt so rebinding does not search the
 * layout again.
 */
package com.solrolor.tfpaliy.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.tfpaliy.R

class SimpleTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textView: TextView = itemView.findViewById<View>(R.id.simpleTxt) as TextView

}
