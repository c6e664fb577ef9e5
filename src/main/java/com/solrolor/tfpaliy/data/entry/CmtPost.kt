/*
 * Holds one post record as a data class; postHot, type and ratio can be reassigned after
 * construction, and only ratio may be null.
 */
package com.solrolor.tfpaliy.data.entry

data class CmtPost(
    val commentNum: Int,
    val createTime: String,
    val icon: String,
    val id: Int,
    val nick: String,
    val postContent: String,
    var postHot: Int,
    val postImg: String,
    val postName: String,
    val postType: Int,
    val sortId: Int,
    var type: Int,
    var ratio: String?,
    val uid: String
)
