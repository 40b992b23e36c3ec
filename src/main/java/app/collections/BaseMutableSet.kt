package app.collections

/**
 * Base of the project's mutable sets: subclasses give size, iterator and add.
 */
abstract class BaseMutableSet<E> : AbstractMutableSet<E>()
