/*
 * Wraps a token, auth value and User; only type is nullable.
 */
package com.solrolor.tfpaliy.data.entry

data class BigUser(
    val token: String,
    val auth: Int,
    val type: Int?,
    val userApp: User
)
