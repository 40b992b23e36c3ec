/*
 * Holds the offered channel codes, the default one and a PayPal account; channel starts empty.
 */
package com.aldator.ellatia.k_entity

/**
 * The payment channels on offer (0 Google Pay, 1 PayPal), the one chosen by default, and the
 * PayPal account.
 */
class PaymentInfo {
    var channel: List<Int> = ArrayList()
    var default: Int = 0
    var paypal_account: String = ""
}
