/*
 * Holds one user record as a data class; only reserve can be reassigned after construction.
 */
package com.solrolor.tfpaliy.data.entry

data class Fans(
    val createTime: String,
    val icon: String,
    val inCode: String,
    val newTeam: Int,
    val nick: String,
    val phone: String,
    var reserve: String,
    val totalQuota: Int,
    val uid: String,
    val userType: Int
)
