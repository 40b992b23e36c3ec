/*
 * Holds an action's result text and its reason.
 */
package com.aldator.ellatia.k_entity

/**
 * The answer of an action: status is "success" when it worked, desc tells why when not.
 */
class StatusInfo {
    var status: String = ""
    var desc: String = ""
}
