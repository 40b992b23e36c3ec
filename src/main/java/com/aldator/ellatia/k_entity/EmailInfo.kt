/*
 * Carries one address string and has no behaviour.
 */
package com.aldator.ellatia.k_entity

/**
 * The support address the app opens a mail to.
 */
class EmailInfo {
    var email: String = ""
}
