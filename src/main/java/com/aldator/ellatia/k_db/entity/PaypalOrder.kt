package com.aldator.ellatia.k_db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A PayPal order the app opened, kept until the server confirms it. status is
 * "payed_not_completed" until then and "payed_and_completed" after; paymentId is PayPal's.
 */
@Entity
class PaypalOrder(
    @PrimaryKey var orderId: String = "",
    var status: String = "",
    var paymentId: String = ""
)
