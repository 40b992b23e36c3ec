/*
 * Parses ISO-like date-time text with a numeric offset such as +0800 on API 26 and up, and returns
 * null on older systems; malformed text throws.
 */
package app.time

import android.os.Build
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object DateParser {
    fun parseIsoDate(isoDate: String?): ZonedDateTime? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            return ZonedDateTime.parse(isoDate, formatter)
        }
        return null
    }
}
