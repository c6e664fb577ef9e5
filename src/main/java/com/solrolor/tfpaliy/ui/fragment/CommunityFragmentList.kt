/*
 * Seeds the page list with a single waterfall fragment whose "mid" argument "0" parses to 0L.
 */
package com.solrolor.tfpaliy.ui.fragment

import androidx.fragment.app.Fragment

import com.base.mvvmcore.ui.BaseFragment

class CommunityFragmentList : ArrayList<Fragment>() {
    init {
        (CmtWaterfallFragment() as BaseFragment)
            .apply {
                putStringArgument("mid", "0")
                add(this)
            }
    }
}
