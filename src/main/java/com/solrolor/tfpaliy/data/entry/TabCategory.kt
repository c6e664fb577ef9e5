/*
 * Holds one category record as immutable data: a display name, image and url, plus sort order and
 * flag fields.
 */
package com.solrolor.tfpaliy.data.entry

data class TabCategory(
    val catId: String,
    val id: Int,
    val isDelete: Int,
    val isShow: Int,
    val oneSortId: Int,
    val reserve: String,
    val sort: Int,
    val twoSortImg: String,
    val twoSortName: String,
    val url: String
)
