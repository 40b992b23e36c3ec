/*
 * Shortens values above 1000 to thousands with exactly one decimal, truncating rather than
 * rounding. For example, 12345 gives 12.3, 1999 gives 1.9 and 2000 gives 2.0. Values of 1000 or
 * less print unchanged, so formatDouble(500.0) gives "500.0". The separator follows the default
 * locale.
 */
package app.book

import java.math.RoundingMode
import java.text.DecimalFormat

class NumberFormatter {
    companion object {
        /**
         * 大于1000对分数进行处理s
         */
        fun formatDouble(number: Double): String {
            return if (number > 1000) {
                val df = DecimalFormat("#0.0")
                df.setRoundingMode(RoundingMode.DOWN)
                df.format(number / 1000)
            } else {
                number.toString()
            }
        }

        /**
         * 大于1000对分数进行处理s
         */
        fun formatInt(number: Int): String {
            return if (number > 1000) {
                val df = DecimalFormat("#0.0")
                df.setRoundingMode(RoundingMode.DOWN)
                df.format(number.toDouble() / 1000)
            } else {
                number.toString()
            }
        }

        /**
         * 大于1000对分数进行处理s
         */
        fun formatLong(number: Long): String {
            return if (number > 1000) {
                val df = DecimalFormat("#0.0")
                df.setRoundingMode(RoundingMode.DOWN)
                df.format(number.toDouble() / 1000)
            } else {
                number.toString()
            }
        }
    }
}
