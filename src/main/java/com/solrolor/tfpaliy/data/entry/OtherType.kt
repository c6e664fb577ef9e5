/*
 * Wraps a Box payload with a text message and an Int result code.
 */
package com.solrolor.tfpaliy.data.entry

data class OtherType(
    val data: Box,
    val msg: String,
    val result: Int
)
