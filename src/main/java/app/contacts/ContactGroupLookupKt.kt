package app.contacts

import kotlin.text.MatchGroup
import kotlin.text.MatchGroupCollection
import kotlin.text.MatchNamedGroupCollection

/**
 * Finds a group by the given [name]. If this collection does not support lookup by name, an
 * [UnsupportedOperationException] will be thrown.
 */
@SinceKotlin("1.2")
fun MatchGroupCollection.findGroupByName(name: String): MatchGroup? {
    (this as? MatchNamedGroupCollection)?.let {
        // Only receivers that are also MatchNamedGroupCollection support lookup, and the result
        // may be null. Any other MatchGroupCollection throws below.
        return it.get(name)
    }
    throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
}
