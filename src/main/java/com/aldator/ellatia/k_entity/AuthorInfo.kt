/*
 * Holds an author's profile fields and has no behaviour of its own.
 */
package com.aldator.ellatia.k_entity

/**
 * An author's profile, as App.Author.* returns it.
 */
class AuthorInfo {
    var id: Int = 0
    var author_name: String = ""
    var avatar: String = ""
    var sign: String = ""
}
