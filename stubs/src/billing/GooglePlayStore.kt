// Stand-in for Google Play Billing (the Play Store's product and purchase service), which cannot be
// had here and which the code reaches through KPayBaseActivity only: the store knows no product and
// completes no purchase, so every Google payment stays unpaid, unless a test's own call has it
// complete the next purchase (completeNextPurchase; nothing in the app calls it).
package billing

/**
 * The Play Store as the pay screens use it. A product is asked for by the goods id it is sold
 * under; a purchase answers a store response code and message, and the purchase token of a
 * completed purchase.
 */
object GooglePlayStore {

    /** The store's response code of a completed purchase (OK). */
    const val OK = 0

    /** The store's response code when its billing service cannot be used (BILLING_UNAVAILABLE). */
    const val BILLING_UNAVAILABLE = 3

    private var completesNextPurchase = false

    /** Test hook: the store sells every goods item and completes the next purchase. */
    fun completeNextPurchase() {
        completesNextPurchase = true
    }

    /** The store's details of the product sold as goods [goodsId]: none, unless a purchase is to complete. */
    fun productDetails(goodsId: Int): Any? = if (completesNextPurchase) goodsId else null

    /**
     * Buys [product] for the order [orderNo] and answers the store's response code and message,
     * with a purchase token when the purchase is complete: the billing service being unavailable,
     * never, unless a test had the store complete this purchase.
     */
    fun purchase(product: Any?, orderNo: String, answer: (code: Int, message: String, purchaseToken: String?) -> Unit) {
        if (product != null && completesNextPurchase) {
            completesNextPurchase = false
            answer(OK, "", "purchase-token-$orderNo")
        } else {
            answer(BILLING_UNAVAILABLE, "Google Play Billing is unavailable", null)
        }
    }
}
