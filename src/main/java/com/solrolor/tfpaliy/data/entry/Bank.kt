/*
 * Holds one bank card record whose nine fields are all required and non-null.
 */
package com.solrolor.tfpaliy.data.entry

data class Bank(
    val bankCard: String,
    val bankCardM: String,
    val bankName: String,
    val createTime: String,
    val id: Int,
    val isDefault: Int,
    val isDelete: Int,
    val ownerName: String,
    val uid: String
)
