/*
 * Holds one notice record: title, content and image strings with integer id, type, sort and
 * isDelete.
 */
package com.solrolor.tfpaliy.data.entry

data class Notice(
    val content: String,
    val createTime: String,
    val id: Int,
    val image: String,
    val isDelete: Int,
    val sort: Int,
    val title: String,
    val type: Int,
    val uid: String
)
