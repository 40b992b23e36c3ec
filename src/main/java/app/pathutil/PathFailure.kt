package app.pathutil

/**
 * Base of the failures of path handling.
 */
open class PathFailure : RuntimeException()
