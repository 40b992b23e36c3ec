/*
 * Measures the app's internal and external cache folders by adding up the lengths of every file
 * under them, then formats the total in 1024-based units.
 */
package app.book

import android.content.Context
import java.io.File

/**
 * The size of the app's caches (Glide's disk cache lives among them).
 */
object CacheSizeUtils {

    /** The size of the internal and external cache directories, as text such as "0kb" or "2.31mb". */
    fun getTotalCacheSize(context: Context?): String {
        if (context == null) return formatSize(0)
        return formatSize(sizeOf(context.cacheDir) + sizeOf(context.externalCacheDir))
    }

    private fun sizeOf(file: File?): Long {
        if (file == null || !file.exists()) return 0
        return file.walkBottomUp().filter { it.isFile }.sumOf { it.length() }
    }

    private fun formatSize(bytes: Long): String {
        val kb = bytes / 1024.0
        // Anything under 1024 bytes shows as "0kb". For example, 3,000,000 bytes is 2929.69 kb and
        // then 2.86 mb, which gives "2.86mb".
        if (kb < 1) return "0kb"
        if (kb < 1024) return "%.2fkb".format(kb)
        val mb = kb / 1024
        if (mb < 1024) return "%.2fmb".format(mb)
        return "%.2fgb".format(mb / 1024)
    }
}
