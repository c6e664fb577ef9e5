/*
 * Pairs a Long id with sortName; equality compares both fields.
 */
package com.solrolor.tfpaliy.data.entry

data class CmmTab(
    val id: Long,
    val sortName: String
)
