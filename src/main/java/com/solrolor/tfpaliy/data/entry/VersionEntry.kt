/*
 * Gson target for a JSON object whose ret array holds Version records.
 */
package com.solrolor.tfpaliy.data.entry

import com.google.gson.annotations.SerializedName

data class VersionEntry(@SerializedName("ret") var ret: List<Version> = emptyList())
