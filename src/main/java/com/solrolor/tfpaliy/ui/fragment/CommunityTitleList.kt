/*
 * Seeds the tab titles with "全部", paired with the single page.
 */
package com.solrolor.tfpaliy.ui.fragment

class CommunityTitleList : ArrayList<String>() {

    init {
        add("全部")
    }
}
