/*
 * Pairs an index with any object; obj defaults to null and can be replaced later.
 */
package com.solrolor.tfpaliy.data.entry

data class FlowItem(
    val index: Int,
    var obj: Any? = null
)
