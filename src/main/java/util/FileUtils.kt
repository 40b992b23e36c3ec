/*
 * Hashes a file with MD5 by streaming it through an 8 KiB buffer, so a large file is never held
 * whole in memory. The stream is closed even when a read throws.
 */
package util

import java.io.File
import java.security.MessageDigest

/**
 * File helpers.
 */
object FileUtils {

    /** The MD5 of the file's bytes, as 32 lower-case hex digits. */
    @JvmStatic
    fun getFileMD5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read != -1) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        // Every byte, negative ones included, is formatted as two hex digits, so the 16 digest
        // bytes give 32 characters.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
