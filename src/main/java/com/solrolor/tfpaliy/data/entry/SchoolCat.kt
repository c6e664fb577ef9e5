/*
 * Immutable data holder for one record with image, names, titles and integer flags.
 */
package com.solrolor.tfpaliy.data.entry

data class SchoolCat(
    val businessImg: String,

    val businessName: String,

    val id: Int,

    val isDelete: Int,

    val maintitle: String,

    val reserve: Any,

    val sort: Int,

    val subtitle: String,
)
