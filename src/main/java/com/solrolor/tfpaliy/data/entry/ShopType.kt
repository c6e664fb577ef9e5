package com.solrolor.tfpaliy.data.entry

/**
 * 商品类型
 */

data class ShopType(
    val id: Int,
    val title: String,
    val img: String,
    val type: Int
)
