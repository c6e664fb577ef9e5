/*
 * Same result/msg/data envelope; MapNode is only a type parameter typing data.
 */
package com.solrolor.tfpaliy.data.entry

import com.google.gson.annotations.SerializedName

data class WrapMap<MapNode>(
        @SerializedName(value = "result")
        val state: Int,
        @SerializedName(value = "msg")
        val msg: String,

        @SerializedName(value = "data")
        val data: MapNode
)
