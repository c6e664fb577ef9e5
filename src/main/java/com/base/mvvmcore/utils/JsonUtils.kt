package com.base.mvvmcore.utils

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Reads one field of a Gson JsonObject. A missing field, a JSON null or a value of another kind
 * gives null (0 for getInt), never an exception.
 */
object JsonUtils {
    private fun field(json: JsonObject?, key: String): JsonElement? =
        json?.get(key)?.takeUnless { it.isJsonNull }

    /** A string or number field as text; an object or array field as its JSON text. */
    @JvmStatic
    fun getString(json: JsonObject?, key: String): String? =
        field(json, key)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

    @JvmStatic
    fun getInt(json: JsonObject?, key: String): Int =
        field(json, key)?.let { runCatching { it.asInt }.getOrNull() } ?: 0

    @JvmStatic
    fun getDouble(json: JsonObject?, key: String): Double? =
        field(json, key)?.let { runCatching { it.asDouble }.getOrNull() }
}
