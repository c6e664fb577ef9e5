/*
 * Holds one top-level mutable Int, starting at zero, which Java code reaches through the class
 * TimeDotKt.
 */
@file:JvmName("TimeDotKt")

package com.solrolor.tfpaliy.data.entry

var highlight: Int = 0
