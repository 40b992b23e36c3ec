package com.aldator.ellatia.k_db.entity

/**
 * A PayPal order the app opened, kept until the server confirms it. status is
 * "payed_not_completed" until then and "payed_and_completed" after; paymentId is PayPal's.
 */
class PaypalOrder(
    var orderId: String = "",
    var status: String = "",
    var paymentId: String = ""
)
