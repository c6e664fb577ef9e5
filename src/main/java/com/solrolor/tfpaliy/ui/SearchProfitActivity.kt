/*
 * Searches profit records by keyword. The keyboard action and the search button each get a
 * listener object, handed this activity and the EditText. The companion's search(activity, key)
 * gives callers outside the class access to the private search. A non-blank key adds a
 * SearchProfitFragment for it; no search history is saved here.
 */
package com.solrolor.tfpaliy.ui

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.base.mvvmcore.ui.BaseActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.databinding.SearchProfitActivityBinding
import com.solrolor.tfpaliy.ui.fragment.SearchProfitFragment
import app.listener.SearchProfitClickListener
import app.listener.SearchProfitEditorActionListener

class SearchProfitActivity : BaseActivity<SearchProfitActivityBinding>() {
    override fun getPageTitle(): String =
        ""
    override fun getLayoutId(): Int =
        R.layout.search_profit_activity

    override fun initView() {
        val searchEt: EditText = binding.searchView.findViewById(R.id.searchET)
        val searchBt = binding.searchView.findViewById<TextView>(R.id.search_bt)
        searchEt.setOnEditorActionListener(SearchProfitEditorActionListener(this, searchEt))
        searchBt.setOnClickListener(SearchProfitClickListener(this, searchEt))
    }

    private fun search(key: String) {
        // Whitespace-only keys do nothing; a non-blank key is passed on untrimmed.
        if (TextUtils.isEmpty(key.trim())) {
            return
        }
        addFragment(SearchProfitFragment(key))
    }

    companion object {
        fun search(activity: SearchProfitActivity, key: String) {
            return activity.search(key)
        }
    }

    override fun initData2() {
    }

    /**
     * The same Material container id that SearchActivity returns.
     */
    override fun getContainerId(): Int =
        com.google.android.material.R.id.container
}
