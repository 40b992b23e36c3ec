/*
 * Tells whether lower or higher scores count as better.
 */
package app.time

enum class ScoreDirection {
    LowerIsBetter,
    HigherIsBetter
}
