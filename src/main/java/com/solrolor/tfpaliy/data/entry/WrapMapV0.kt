package com.solrolor.tfpaliy.data.entry

import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap

data class WrapMapV0(
        @SerializedName(value = "result")
        val state: Int,
        @SerializedName(value = "msg")
        val msg: String,

        @SerializedName(value = "data")
        val data: Any
) {
    // Looks the key up when data was parsed as a map, otherwise returns data itself
    fun unMap(key: String): Any? {
        var result: Any?
        // Gson turns a JSON object into LinkedTreeMap when the target type is Any.
        if (data is LinkedTreeMap<*, *>) {
            // get returns null when the key is absent.
            result = (data as LinkedTreeMap<String, *>).get(key)
        } else {
            result = data
        }
        return result
    }
}
