/*
 * Carries one count and has no behaviour.
 */
package com.aldator.ellatia.k_entity

/**
 * The number of unread messages.
 */
class MsgInfo {
    var num: Int = 0
}
