/*
 * Holds one address record in which every field has a default, so partial construction works, and
 * every field except _view_type may be null.
 */
package com.solrolor.tfpaliy.data.entry

data class Address (
    val _view_type: Int = 0,
    val area: String? = null,
    val addressDetail: String? = null,
    val createTime: String? = null,
    val id: Long? = null,
    val isDefault: Int? = null,
    val isDelete: Int? = null,
    val name: String? = null,
    val phone: String? = null,
    val sort: Int? = null,
    val uid: String? = null,
    val updateTime: String? = null
)
