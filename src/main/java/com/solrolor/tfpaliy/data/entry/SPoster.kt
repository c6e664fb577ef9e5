package com.solrolor.tfpaliy.data.entry

/**
 * 首页广告
 */
data class SPoster(
        val createTime: String,
        val id: Int,
        val isDelete: Int,
        val picture: String
)
