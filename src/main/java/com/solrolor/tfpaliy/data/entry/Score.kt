/*
 * Immutable score record holding creation time, integer score and type, and a uid string.
 */
package com.solrolor.tfpaliy.data.entry

data class Score(
    val createTime: String,
    val demo: Any,
    val id: Int,
    val reserve: String,
    val score: Int,
    val type: Int,
    val uid: String
)
