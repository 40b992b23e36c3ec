/*
 * Adds a PathFailure subclass with no extra state or behavior.
 */
package app.pathutil

class InvalidPathError : PathFailure()
