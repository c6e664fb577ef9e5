/*
 * Pairs a time string with a description that can be changed later and starts empty.
 */
package com.solrolor.tfpaliy.data.entry

data class TimeDot(val time: String, var desc: String = "")
