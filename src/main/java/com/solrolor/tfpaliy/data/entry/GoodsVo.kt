/*
 * Holds one goods record as an immutable value with generated equality, hashing and copy.
 */
package com.solrolor.tfpaliy.data.entry

/**
 * Only num_iid and itemdesc are nullable and default to null, so callers may omit them;
 * goodsPrice, goodsCount and zk_final_price stay strings.
 */
data class GoodsVo(
    val coupon_amount: Int,
    val coupon_remain_count: Int,
    val coupon_share_url: String,
    val goodsCount: String,
    val goodsPrice: String,
    val img: String,
    val item_id: Long,
    val shareMoney: Double,
    val shopMoney: Double,
    val shop_title: String,
    val title: String,
    val volume: Int,
    val zk_final_price: String,
    val num_iid: String? = null,
    val itemdesc: String? = null
)
