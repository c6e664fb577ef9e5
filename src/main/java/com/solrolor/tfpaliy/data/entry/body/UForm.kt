/*
 * Pairs a uid with an optional item id, which Gson names numIid.
 */
package com.solrolor.tfpaliy.data.entry.body

import com.google.gson.annotations.SerializedName

data class UForm(

        @SerializedName("numIid")
    val itemId: String? = null,
    val uid: String,
    val id: Long? = null

)
