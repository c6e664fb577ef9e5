package com.solrolor.tfpaliy.data.entry

import com.google.gson.annotations.SerializedName

/*
* 公告、分类列表集合对象
* */
data class Data2d<O>(
    // 分类
    @SerializedName("businessSortAppList")
    val category: List<O>,
    // 公告对象
    @SerializedName("businessNoticeApp")
    val notice: Post
)
