/*
 * Same result/msg/data envelope, with data parsed into Data<O> instead of a bare O.
 */
package com.solrolor.tfpaliy.data.entry

import com.google.gson.annotations.SerializedName

data class Wraps2<O>(
        @SerializedName(value = "result")
        val state: Int,
        @SerializedName(value = "msg")
        val msg: String,
        @SerializedName(value = "data")
        val data: Data<O>
)
