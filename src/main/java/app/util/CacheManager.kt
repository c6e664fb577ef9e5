package app.util

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * The app's cache: the internal cache directory and StorageUtils' cache directory (the external
 * one when it can be written).
 */
object CacheManager {

    /** The total size as text, e.g. "0B", "512B", "2.3MB"; it starts with "0" only when empty. */
    fun getCacheSize(context: Context): String = formatSize(cacheDirs(context).sumOf { size(it) })

    /** Deletes what the cache directories hold; the directories themselves stay. */
    fun clearCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context): List<File> =
        listOfNotNull(context.cacheDir, StorageUtils.getCacheDirectory(context)).distinct()

    private fun size(dir: File): Long = dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }

    private fun formatSize(bytes: Long): String {
        if (bytes < 1024) return "${bytes}B"
        val units = arrayOf("KB", "MB", "GB")
        var size = bytes / 1024.0
        var i = 0
        while (size >= 1024 && i < units.lastIndex) {
            size /= 1024
            i++
        }
        return String.format(Locale.US, "%.1f%s", size, units[i])
    }
}
