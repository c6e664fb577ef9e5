/*
 * Holds one order record; byCommission, byUid and doTime are nullable, while every other field is
 * required.
 */
package com.solrolor.tfpaliy.data.entry

data class Order(
    val byCommission: Double?,
    val byUid: String?,
    val doTime: String?,
    val id: Int,
    val img: String,
    val orderUuid: String,
    val payTime: String,
    val name: String,
    val price: String,
    val type: Int
)
