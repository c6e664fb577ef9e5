package com.solrolor.tfpaliy.data.entry

import app.search.SearchHistory
import app.util.GlobalContext
import com.google.gson.Gson

/**
 * The search history, kept as SearchHistory JSON in the app's preferences so it outlives the
 * process. A key searched again moves to the end.
 */
class HistoryHelper private constructor() {

    private val gson = Gson()

    /**
     * The stored keys in insertion order; null when nothing was stored yet.
     */
    val data: List<String>?
        get() = load()?.items

    fun setData(key: String) {
        val history = load() ?: SearchHistory()
        history.items.remove(key)
        history.items.add(key)
        GlobalContext.cachedPreferences.edit().putString(KEY, gson.toJson(history)).apply()
    }

    fun isEmpty(): Boolean = data.isNullOrEmpty()

    fun clear() {
        GlobalContext.cachedPreferences.edit().remove(KEY).apply()
    }

    private fun load(): SearchHistory? {
        val json = GlobalContext.cachedPreferences.getString(KEY, null) ?: return null
        return gson.fromJson(json, SearchHistory::class.java)
    }

    companion object {
        private const val KEY = "search_history"
        private val instance = HistoryHelper()

        @JvmStatic
        fun singleton() = instance
    }
}
