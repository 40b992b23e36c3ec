/*
 * Keeps one order number for the PayPal payment in progress and sends every server call through
 * the request it was last bound to. A confirmation clears the matching order number and reloads
 * the account. onResume retries the stored unconfirmed orders, and each one the server confirms is
 * marked ended and triggers its own reload. A reloaded account is saved to the key-value store and
 * then published to the shared DataViewModel.
 */
package com.aldator.ellatia

import android.app.Activity
import android.view.View
import app.ellatia.request.GenericRequest
import app.settings.UserManager

/**
 * Payments beyond the screen that started them: the PayPal order in progress, the PayPal orders
 * that were paid but not yet confirmed by the server (kept in the PayPal order store), and the
 * user's balance after a purchase.
 */
class PayManager {

    /** Its requests go through MainActivity's presenter once that is bound. */
    private var request: GenericRequest<*> = GenericRequest<MainActivity>()

    /** The PayPal order in progress, until it is confirmed. */
    private var orderNumber: String? = null

    fun bind(request: GenericRequest<*>) {
        this.request = request
    }

    fun setOrderNumber(orderNo: String) {
        orderNumber = orderNo
    }

    fun setPaypalOrder(orderNo: String) = setOrderNumber(orderNo)

    /** Forgets the order in progress. */
    fun reset() {
        orderNumber = null
    }

    fun onPaySuccess() = reset()

    /** The server confirmed [orderNo]: it is no longer in progress, and the balance is reloaded. */
    fun completePaypalOrder(orderNo: String) {
        // Only the order in progress is cleared: if A is in progress, confirming B leaves A as it
        // is and still reloads the account.
        if (orderNo == orderNumber) reset()
        refresh()
    }

    fun startOrder(orderNo: String) = completePaypalOrder(orderNo)

    /**
     * Asks the server again to confirm every stored PayPal order that is still unconfirmed, the
     * latest one too: its screen, which would have confirmed it, is no longer in front.
     */
    fun onResume() {
        val orders = MyApplication.getInstance().dataViewModel.paypalOrderRepository
        for (order in orders.getUnfilledOrders()) {
            request.validatePaypalTransaction(order.orderId, order.paymentId) { result ->
                if (result.status == "success") {
                    // Only a "success" status ends the order; any other status leaves it stored,
                    // so the next onResume asks again.
                    orders.orderEnd(order.orderId)
                    refresh()
                }
            }
        }
    }

    /** Reloads the signed-in user's account (coins, VIP) after a purchase. */
    fun refresh() {
        if (!UserManager.isLoggedIn()) return
        request.loadAccountInfo { info ->
            UserManager.saveUserInfo(info)
            // Published after the save, so an observer that reads UserManager already sees the new
            // account.
            MyApplication.getInstance().dataViewModel.userInfo.value = info
        }
    }

    /**
     * Removes book [bookId] from the shelf once the user confirms; [listener] then hears of it with
     * the screen's view.
     */
    fun removeFromBookshelf(activity: Activity, bookId: String, listener: View.OnClickListener) =
        MyApplication.getInstance().bookUtils.removeFromInventory(activity, bookId) { listener.onClick(activity.window.decorView) }
}
