/*
 * Holds an action's result; coins is text, not a number.
 */
package com.aldator.ellatia.k_entity

/**
 * The answer of an action: status is "success" when it worked, desc tells why when not. coins is
 * the coins a payment brought, where there are any.
 */
class SimpleReturn {
    var status: String = ""
    var desc: String = ""
    var coins: String = ""
}
