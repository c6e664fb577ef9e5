/*
 * Holds one content entry as immutable data: text, images, author details, flag fields and a
 * nested GoodsVo record.
 */
package com.solrolor.tfpaliy.data.entry

import com.google.gson.annotations.SerializedName

/**
 * Gson fills imgList from the JSON key sourceImgarr, and sourceShare is the only var, so it can
 * change after parsing.
 */
data class Source(
    val createTime: String,
    val id: Int,
    val isTik: Int,
    val isDelete: Int,
    val isShow: Int,
    val reserve: String,
    val sort: Int,
    val sourceContent: String,
    val sourceImg: String,
    @SerializedName( "sourceImgarr")
    val imgList: List<String>,
    var sourceShare: Int,
    val sourceSortId: Int,
    val sourceTitle: String,
    val itemId: String,
    val sourceUserImg: String,
    val sourceUserName: String,

val goodsVo: GoodsVo
)
