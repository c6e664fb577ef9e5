/*
 * Groups a floor title and image with a list of GoodsVo entries, alongside integer sort, isDelete
 * and isIndex fields.
 */
package com.solrolor.tfpaliy.data.entry

data class NiceProduct(
    val createTime: String,
    val floorImg: String,
    val floorTitle: String,
    val goodsVoList: List<GoodsVo>,
    val id: Int,
    val isDelete: Int,
    val isIndex: Int,
    val mId: String,
    val reserve: String,
    val sort: Int
)
