/*
 * Holds one gift record; price is kept as a String, not a number.
 */
package com.solrolor.tfpaliy.data.entry

data class Gift(
    val introduction: String,
    val name: String,
    val price: String,
    val thumb: String,
    val uuid: String
)
