/*
 * Keeps local records of PayPal orders through PaypalOrderDao. The status strings track each
 * order: getUnfilledOrders selects "payed_not_completed" and orderEnd switches one order to
 * "payed_and_completed".
 */
package com.aldator.ellatia.k_db

import com.aldator.ellatia.k_db.dao.PaypalOrderDao
import com.aldator.ellatia.k_db.entity.PaypalOrder
import kotlinx.coroutines.flow.Flow

class PaypalOrderRepository
(val dao: PaypalOrderDao) {

    // Taken from the DAO once, when the repository is built.
    val all: Flow<List<PaypalOrder>> = dao.getAll()

    suspend fun insert(order: PaypalOrder) {
        dao.insert(order)
    }

    // Not a suspend function, so the insert runs on the caller's thread.
    fun paypalPayOrder(orderId: String, orderStatus: String, paymentId: String) {
        val paypalOrder = PaypalOrder(orderId, orderStatus, paymentId)
        dao.insert(paypalOrder)
    }

    fun delOrder(paypalOrder: PaypalOrder) {
        dao.delete(paypalOrder)
    }

    fun getPayPalOrder(orderId: String): PaypalOrder {
        return dao.getOrder(orderId)
    }

    fun getUnfilledOrders(): List<PaypalOrder> {
        return dao.getAllForStatus("payed_not_completed")
    }

    fun orderEnd(orderId: String){
        dao.updateOrderStatus("payed_and_completed",orderId)
    }

    fun updateOrder(paypalOrder: PaypalOrder) {
        dao.update(paypalOrder)
    }
}
