package com.solrolor.tfpaliy.data.entry

//视频列表实体
data class Post(
    val content: String,
    val createTime: String,
    val id: Int,
    val isDelete: Int,
    val isShow: Int,
    val title: String,
    val videoName: String,
    val videoPicture: String,
    val videoUrl: String
)
