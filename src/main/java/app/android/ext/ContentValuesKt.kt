/*
 * Builds a ContentValues sized to the number of pairs, choosing the put overload for each value by
 * its runtime type.
 */
package app.android.ext

import android.content.ContentValues

/**
 * Returns a new [ContentValues] object with the given pairs.
 */
fun contentValuesOf(vararg pairs: Pair<String, Any?>) = ContentValues(pairs.size).apply {
    for ((key, value) in pairs) {
        // Null values are stored as explicit nulls. Any other type, such as a List or Char, throws
        // IllegalArgumentException naming the class and key, so no object is returned. A repeated
        // key keeps its later value.
        when (value) {
            null -> putNull(key)
            is String -> put(key, value)
            is Int -> put(key, value)
            is Long -> put(key, value)
            is Boolean -> put(key, value)
            is Float -> put(key, value)
            is Double -> put(key, value)
            is ByteArray -> put(key, value)
            is Byte -> put(key, value)
            is Short -> put(key, value)
            else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
        }
    }
}
