/*
 * Holds a post's content, name, sort id, ratio text and owner uid.
 */
package com.solrolor.tfpaliy.data.entry.body

data class PPost(
    val postContent: String,
    val postName: String,
    val sortId: Long,
    val ratio: String,
    val uid: String
)
