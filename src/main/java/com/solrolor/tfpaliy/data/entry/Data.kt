/*
 * Wraps a list of O items with a nullable, mutable score and a pageCount.
 */
package com.solrolor.tfpaliy.data.entry

data class Data<O>(
    val list: List<O>,
    var score: Int?,
    val pageCount: Int
)
