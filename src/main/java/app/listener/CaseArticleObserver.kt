/*
 * Passes each non-empty article list to the adapter, so an empty list leaves the articles already
 * shown.
 */
package app.listener

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.data.entry.Article
import com.solrolor.tfpaliy.ui.CaseArticleAdapter

class CaseArticleObserver(private val adapter: CaseArticleAdapter) : Observer<List<Article>> {
    override fun onChanged(t: List<Article>) {
        if (t.isNotEmpty()) adapter.updateData(t)
    }
}
