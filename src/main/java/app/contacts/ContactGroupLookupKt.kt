package app.contacts

import mv.j_2
import mv.k_2
import mv.l_2

/**
 * Finds a group by the given [name]. If this collection does not support lookup by name, an
 * [UnsupportedOperationException] will be thrown.
 */
@SinceKotlin("1.2")
fun k_2.findGroupByName(name: String): j_2? {
    (this as? l_2)?.let {
        // Only receivers that are also l_2 support lookup, and the result may be null. Any other
        // k_2 throws below.
        return it.m(name)
    }
    throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
}
