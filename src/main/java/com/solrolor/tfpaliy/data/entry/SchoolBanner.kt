package com.solrolor.tfpaliy.data.entry

/**
 * 首页banner
 */
data class SchoolBanner(
        val content: String,
        val createTime: String,
        val id: Int,
        val isDelete: Int,
        val picture: String,
        val sort: Int,
        val title: String
)
