/*
 * Stores byUid and uid alongside nick, icon, id and type.
 */
package com.solrolor.tfpaliy.data.entry

data class CPoster(
    val byUid: String,
    val icon: String,
    val id: Int,
    val nick: String,
    val type: Int,
    val uid: String
)
