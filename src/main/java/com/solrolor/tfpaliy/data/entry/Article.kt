/*
 * Holds a course record whose fields are all required and non-null, and because courseDetails is
 * typed Any, readers must check its runtime type.
 */
package com.solrolor.tfpaliy.data.entry

data class Article(
    val courseCreateTime: String,
    val courseDetails: Any,
    val courseImg: String,
    val courseName: String,
    val courseType: Int,
    val courseUuid: String,
    val createTime: String,
    val id: Int,
    val isDelete: Int,
    val isShow: Int,
    val isTop: Int,
    val oneSortId: Int,
    val sort: Int,
    val sortName: String,
    val video: String,
    val videoHead: String
)
