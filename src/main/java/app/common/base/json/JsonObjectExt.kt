package app.common.base.json

import com.base.mvvmcore.utils.JsonUtils
import com.google.gson.JsonObject

/** JsonUtils.getString on the receiver: the field as text, or null when it is missing. */
fun JsonObject.asString(key: String): String? = JsonUtils.getString(this, key)

/** JsonUtils.getInt on the receiver: the field as a number, or 0 when it is missing. */
fun JsonObject.asInt(key: String): Int = JsonUtils.getInt(this, key)
