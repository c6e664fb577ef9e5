/*
 * Three FansFragment pages with a "type" argument of "0", "1" and "2" in list order, paired with
 * the three MyTeamTitles.
 */
package com.solrolor.tfpaliy.ui

import androidx.fragment.app.Fragment
import com.solrolor.tfpaliy.ui.fragment.FansFragment

class MyTeamFragments : ArrayList<Fragment>() {
    init {
        val fansFragment0 = FansFragment()
        val fansFragment1 = FansFragment()
        val fansFragment2 = FansFragment()
        fansFragment0.putStringArgument("type", "0")
        fansFragment1.putStringArgument("type", "1")
        fansFragment2.putStringArgument("type", "2")
        add(fansFragment0)
        add(fansFragment1)
        add(fansFragment2)
    }
}
