/*
 * Opens a photo preview of all the adapter's pictures, starting at the tapped one. The URL list
 * goes in as amUrls and the holder's adapter position as amIndex; nothing happens without an
 * attached activity.
 */
package app.home.recommend

import android.content.Intent
import android.view.View
import app.auth.Navigator
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder
import com.solrolor.tfpaliy.ui.fragment.SourceListPicAdapter

class SourceImageClickListener(private val adapter: SourceListPicAdapter,private val holder: RcycViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.fragment.activity?.let {
            val intent = Intent()
            // The pics are copied into an ArrayList because putStringArrayListExtra takes only
            // that type.
            val list = ArrayList<String>()
            list.addAll(adapter.pics)
            intent.putStringArrayListExtra("amUrls", list)
            intent.putExtra("amIndex", holder.adapterPosition)
            Navigator.openPhotoPreview(it, intent)
        }
    }
}
