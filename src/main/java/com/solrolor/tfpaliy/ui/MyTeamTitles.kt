/*
 * Three tab titles, ordered to match the MyTeamFragments pages.
 */
package com.solrolor.tfpaliy.ui

class MyTeamTitles : ArrayList<String>() {
    init {
        add("全部粉丝")
        add("直属粉丝")
        add("间属粉丝")
    }
}
