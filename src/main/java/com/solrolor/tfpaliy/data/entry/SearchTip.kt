package com.solrolor.tfpaliy.data.entry

/**
 * 搜索提示
 */
data class SearchTip(
    val searchTxt: String,
    val icon: Int,
    val showLeftLine: Boolean,
    val showRightLine: Boolean
)
