/*
 * Same result/msg/data envelope, with the data JSON array read into List<O>.
 */
package com.solrolor.tfpaliy.data.entry

import com.google.gson.annotations.SerializedName

data class WrapList<O> (
        @SerializedName(value = "result")
        val state: Int,
        @SerializedName(value = "msg")
        val msg: String,
        @SerializedName(value = "data")
        val data: List<O>
)
