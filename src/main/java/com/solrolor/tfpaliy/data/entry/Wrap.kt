/*
 * Generic Gson envelope mapping JSON keys result, msg and data to state, msg and an O payload.
 */
package com.solrolor.tfpaliy.data.entry

import com.google.gson.annotations.SerializedName

data class Wrap<O> (
        @SerializedName(value = "result")
        val state: Int,
        @SerializedName(value = "msg")
        val msg: String,
        @SerializedName(value = "data")
        val data: O
)
