/*
 * Carries an order number and the address of the page where it is paid.
 */
package com.aldator.ellatia.k_entity

/**
 * A payment order the server opened: its number, and the page where a PayPal order is paid.
 */
class OrderInfo {
    var order_no: String = ""
    var pay_url: String = ""
}
