/*
 * Base for entry sets whose final contains and remove delegate to containsEntry, which subclasses
 * must supply, and to removeEntry, which defaults to the base set's removal.
 */
package app.mapentry

import app.collections.BaseMutableSet

internal abstract class AbstractEntrySet<E,K, V> : BaseMutableSet<E>() where E: Map.Entry<K, V> {

    final override fun contains(element: E): Boolean {
        return containsElement(element)
    }

    fun containsElement(element: E) = containsEntry(element)

    abstract fun containsEntry(element: Map.Entry<K, V>): Boolean

    final override fun remove(element: E): Boolean {
        return removeEntry(element)
    }

    open fun removeEntry(entry: Map.Entry<*, *>) = super.remove(entry as E)
}
