/*
 * Holds a feedback kind's id and its display name.
 */
package com.aldator.ellatia.k_entity

/**
 * A kind of feedback the user can pick; id is sent back as text.
 */
class FeedbackTypeInfo {
    var id: String = ""
    var name: String = ""
}
