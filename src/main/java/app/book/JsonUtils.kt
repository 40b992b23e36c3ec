/*
 * A single Gson instance is thread-safe, so every caller reuses it in both directions.
 */
package app.book

import com.google.gson.Gson

/**
 * JSON through one shared Gson.
 */
object JsonUtils {

    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)

    fun <T> fromJson(json: String?, type: Class<T>): T = gson.fromJson(json, type)
}
