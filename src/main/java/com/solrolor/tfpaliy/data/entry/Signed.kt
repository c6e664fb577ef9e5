/*
 * One element of Sign2d.list, pairing a signDate string with an integer state.
 */
package com.solrolor.tfpaliy.data.entry

data class Signed(
    val signDate: String,
    val state: Int
)
