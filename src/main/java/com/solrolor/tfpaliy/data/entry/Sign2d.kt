/*
 * Gson fills list from the JSON field signVoList, not from a field named list.
 */
package com.solrolor.tfpaliy.data.entry

import com.google.gson.annotations.SerializedName

data class Sign2d(
    val signCount: Int,
    val score: Int,
    @SerializedName(value = "signVoList")
    val list: List<Signed>

)
