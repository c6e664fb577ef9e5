/*
 * Holds one tab record; oneSortImg and reserve are typed Any, so their values keep whatever shape
 * arrives.
 */
package com.solrolor.tfpaliy.data.entry

data class TabName(
    val catId: String,
    val id: Int,
    val isDelete: Int,
    val isIndex: Int,
    val oneSortImg: Any,
    val oneSortName: String,
    val reserve: Any,
    val sort: Int
)
