/*
 * Gives the senders and readers of a rank screen's intent one shared key.
 */
package extras

/**
 * The intent extra that carries a rank screen's rank type.
 */
object RankTypeExtra {

    private const val KEY = "rank_type"

    fun key(): String = KEY
}
