/*
 * Carries paging and filter values for a list request, with paging defaulting to page 1 of 10
 * items.
 */
package com.solrolor.tfpaliy.data.entry.body

data class WPost(
        val byUid: String? = null,
        val id: Long? = null,
        val pageNo: Int = 1,
        val pageSize: Int = 10,
        val uid: String? = null,
        val type: Int? = null,
        val index: Int? = null
)
