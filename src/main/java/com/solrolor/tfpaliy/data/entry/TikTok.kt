/*
 * Holds one item record with its video URL, prices, sales and coupon as strings, read through
 * Gson.
 */
package com.solrolor.tfpaliy.data.entry

import com.google.gson.annotations.SerializedName

/**
 * Gson fills isLike from the JSON key "type"; every other field keeps its own name as the key.
 */
data class TikTok(
    val couponmoney: String,
    val dy_video_url: String,
    val itemdesc: String,
    val itemendprice: String,
    val itemid: String,
    val itempic: String,
    val itemprice: String,
    val itemsale: String,
    val itemshorttitle: String,
    @SerializedName("type") val isLike: Int
)
