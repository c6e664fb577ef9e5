/*
 * Hosts goods search. A "predict_key" extra opens results straight away and fills the input.
 * Otherwise SearchFragment is shown, and its pick is used as the query. search drops blank keys,
 * saves the key with HistoryHelper, then adds a SearchGoodsFragment for the key and tab position.
 * The input box, the search button and three tab views each get a listener object that is handed
 * this activity.
 */
package com.solrolor.tfpaliy.ui

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.base.mvvmcore.ui.BaseActivity
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.HistoryHelper
import com.solrolor.tfpaliy.databinding.ActivitySearchBinding
import com.solrolor.tfpaliy.ui.fragment.SearchFragment
import com.solrolor.tfpaliy.ui.fragment.SearchGoodsFragment
import app.listener.SearchClickListener
import app.listener.SearchEditorActionListener
import app.listener.SearchInputWatcher
import app.listener.SearchTab1ClickListener
import app.listener.SearchTab2ClickListener
import app.listener.SearchTab3ClickListener

class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    /**
     * Tab position given to SearchGoodsFragment; it starts at 1 and this class only reads it.
     */
    var currentPos = 1
    /**
     * lateinit: set in initView before any listener is attached.
     */
    lateinit var searchEt: EditText

    override fun initView() {
        val predict = intent.getStringExtra("predict_key")

        searchEt = binding.searchView.findViewById(R.id.searchET)
        val searchBt = binding.searchView.findViewById<TextView>(R.id.search_bt)

        if (predict != null) {
            addFragment(SearchGoodsFragment(predict, currentPos))
            searchEt.setText(predict)
        } else {
            addFragment(SearchFragment { s ->
                if (s != null) {
                    searchEt.setText(s)
                    search(s, currentPos)
                }
            })

        }
        searchEt.addTextChangedListener(SearchInputWatcher(this, searchBt))
        searchEt.setOnEditorActionListener(SearchEditorActionListener(this))
        searchBt.setOnClickListener(SearchClickListener(this))
        binding.relativeLayout3.setOnClickListener(SearchTab1ClickListener(this))
        binding.relativeLayout1.setOnClickListener(SearchTab2ClickListener(this))
        binding.relativeLayout2.setOnClickListener(SearchTab3ClickListener(this))
    }

    fun search(key: String, pos: Int) {
        // Keys that are empty after trimming are dropped, so "  " returns without touching
        // history. A non-blank key is saved and searched untrimmed, so " shoe" keeps its leading
        // space.
        if (TextUtils.isEmpty(key.trim())) {
            return
        }
        val historyHelper = HistoryHelper.singleton()
        historyHelper.setData(key)
        addFragment(SearchGoodsFragment(key, pos))
    }

    override fun getLayoutId(): Int =
        R.layout.activity_search

    override fun getPageTitle(): String =
        ""

    /**
     * Returns the Material library's container id, not an id from this app's R.
     */
    override fun getContainerId(): Int =
        com.google.android.material.R.id.container

    override fun initData2() {
    }

}
