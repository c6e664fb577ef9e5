/*
 * Holds five numbered indexReserveApp strings with mId and url; none are nullable.
 */
package com.solrolor.tfpaliy.data.entry

data class Box(
    val indexReserveApp0: String,
    val indexReserveApp1: String,
    val indexReserveApp2: String,
    val indexReserveApp3: String,
    val indexReserveApp4: String,
    val mId: String,
    val url: String
)
