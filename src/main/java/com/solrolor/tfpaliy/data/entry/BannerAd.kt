/*
 * Immutable data class holding one banner record; equality and copy cover every constructor
 * property.
 */
package com.solrolor.tfpaliy.data.entry

data class BannerAd(
    val b: Int,
    val createTime: String,
    val g: Int,
    val id: Int,
    val image: String,
    val isDelete: Int,
    val isShow: Int,
    val r: Int,
    val sort: Int,
    val title: String,
    val type: Int,
    val url: String
)
