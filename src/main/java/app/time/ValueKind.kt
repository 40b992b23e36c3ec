/*
 * Tells whether a value is a plain number or a time.
 */
package app.time

enum class ValueKind {
    NUMERIC,
    TIME
}
