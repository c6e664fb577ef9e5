/*
 * Holds one address entry with contact details, an owner uid and an optional id.
 */
package com.solrolor.tfpaliy.data.entry.body

data class AddrInfo(

    val area: String,
    val addressDetail: String,
    val isDefault: Int,
    val name: String,
    val phone: String,
    val uid: String,
    val id: Long?

)
