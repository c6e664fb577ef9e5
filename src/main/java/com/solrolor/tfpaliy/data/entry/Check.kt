/*
 * Needs only phone; all other parameters have defaults, type 1.
 */
package com.solrolor.tfpaliy.data.entry

data class Check(
    val password: String? = "",
    val phone: String,
    val shareCode: String? = "",
    val type: Int = 1,
    val uid: String? = "",
    val valid: String? = ""
)
