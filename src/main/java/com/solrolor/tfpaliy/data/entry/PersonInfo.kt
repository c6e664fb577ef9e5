/*
 * Pairs a User with follower and followed counts, an upload count and an Int type.
 */
package com.solrolor.tfpaliy.data.entry

data class PersonInfo(
    val byConcernNum: Int,//被关注
    val collect: Int,//是否关注
    val concernNum: Int,//关注
    val postUpNum: Int,//上传视频数
    val type: Int,
    val userApp: User
)
