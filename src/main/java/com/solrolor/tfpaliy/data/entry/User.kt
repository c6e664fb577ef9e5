/*
 * Describes a user record in which every field has a default, so an instance can be built empty or
 * partly filled.
 */
package com.solrolor.tfpaliy.data.entry

/**
 * phone, uid and userType cannot be null and default to empty or zero; the other fields may be
 * null.
 */
data class User(
    val createTime: String? = null,
    val icon: String? = null,
    val id: Int? = null,
    val inCode: String? = null,
    val isDelete: Int? = null,
    val isEnable: Int? = null,
    val lastLogin: String? = null,
    val nick: String? = null,
    val password: String? = null,
    val phone: String = "",
    val reserve: String? = null,
    val score: Int? = null,
    val uid: String = "",
    val userType: Int = 0,
    val username: String? = null
)
