/*
 * Carries paging, filter and search values for a list request, and Gson reads and writes searchKey
 * under the JSON name q.
 */
package com.solrolor.tfpaliy.data.entry.body

import com.google.gson.annotations.SerializedName

/**
 * Unset filters stay null, while paging defaults to page 1 with 10 items.
 */
data class NewPage(
        val byUid: String? = null,
        val id: Long? = null,
        val cat: String? = null,
        val endTime: String? = null,
        val pageNo: Int = 1,
        val pageSize: Int = 10,
        @SerializedName("q")
        val searchKey: String? = null,
        val sort: String? = null,
        val startTime: String? = null,
        val uid: String? = null,
        val type: Int? = null
)
