/*
 * Captures the generic List<String> type for Gson deserialization.
 */
package app.network.typeadapter

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
