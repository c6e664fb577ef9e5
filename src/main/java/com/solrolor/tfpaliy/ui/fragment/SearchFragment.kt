/*
 * Shows a vertical list of three fixed search tips followed by saved search history, with a thin
 * divider under every row but the last. Views are bound in initView and everything else is wired
 * in onActivityCreated, so that binding must happen first. Tapping a row hands its non-null text
 * to searchContentClick. History comes from the HistoryHelper singleton, and the clear button is
 * shown only when that history is non-empty; HistoryClearClick gets the same adapter.
 */
package com.solrolor.tfpaliy.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.main.ui.adapter.recycler.decoration.divider.DividerBounds
import app.home.recommend.HistoryClearClick
import com.base.mvvmcore.ui.BaseFragment
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.HistoryHelper
import com.solrolor.tfpaliy.data.entry.SearchTip
import com.solrolor.tfpaliy.ui.adapter.SearchAdapter
import com.solrolor.tfpaliy.ui.adapter.rcyc.decoration.divider.RcycDividerDecoration

class SearchFragment(val searchContentClick: (String) -> Unit) : BaseFragment() {
    override fun initView(view: View) {
        searchRv = view.findViewById(R.id.search_rv)
        clear = view.findViewById(R.id.clear)
    }

    override fun getLayoutResource(): Int {
        return R.layout.frag_sear_hist
    }

    override fun getTransactionTag(): String {
        return "search"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(context)
        searchRv.layoutManager = linearLayoutManager
        val divider: RcycDividerDecoration =
            object : RcycDividerDecoration(context!!) {
                // No divider after the last item
                override fun shouldSkipDivider(position: Int): Boolean {
                    // The adapter is read when dividers are drawn, not when the decoration is
                    // built, because it is only attached later. Example: with 5 items, position 4
                    // gives 4 + 1 == 5, so the last row gets no divider.
                    val adapter = searchRv.adapter
                    return if (adapter != null) {
                        position + 1 == adapter.itemCount
                    } else {
                        false
                    }
                }

                // Divider only on the bottom side
                override fun getDividerSides(position: Int): BooleanArray {
                    return booleanArrayOf(false, false, false, true)
                }
            }
        // Colour and both 15f margins go on the shared config first. Then only the bottom line's
        // width is set to 1f, matching the single bottom side enabled above.
        val dividerConfig: DividerBounds = divider.dividerConfig
        dividerConfig.setColorAndMargins(Color.rgb(250, 250, 250), 15f, 15f)
        val dividerLine = dividerConfig.bottom
        dividerLine.width = 1f
        searchRv.addItemDecoration(divider)
        val topTipsArr = arrayOf(
            SearchTip(getString(R.string.first_search_tip), R.mipmap.white_icon1, false, true),
            SearchTip(getString(R.string.second_search_tip), R.mipmap.white_icon2, true, true),
            SearchTip(getString(R.string.third_search_tip), R.mipmap.white_icon3, true, false)
        )
        // The spread copies the three tips into a read-only list, which the adapter shows ahead of
        // the history.
        val tipList = listOf(*topTipsArr)
        val searchAdapter = SearchAdapter(tipList) {
            // Null clicks are dropped, so the callback only ever receives a real string.
            it?.let { it1 ->
                searchContentClick.invoke(it1)
            }
        }
        searchRv.setAdapter(searchAdapter)
        val data = HistoryHelper.singleton().data
        // If the helper returns null, the adapter keeps only the tips, and the clear button keeps
        // whatever visibility the layout gives it.
        if (data != null) {
            searchAdapter.setData(data)
            // An empty history hides the button with GONE, so it takes no space; one or more
            // entries show it.
            clear.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
        }
        clear.setOnClickListener(HistoryClearClick(searchAdapter))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Assigned in initView. The decoration's skip check also reads it, so it must be bound before
     * any drawing.
     */
    lateinit var searchRv: RecyclerView
    private lateinit var clear: View
}
