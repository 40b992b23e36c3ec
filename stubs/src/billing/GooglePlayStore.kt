// Stand-in for Google Play Billing (the Play Store's product and purchase service), which cannot be
// had here and which the code reaches through KPayBaseActivity only: the store knows no product and
// completes no purchase, so every Google payment stays unpaid.
package billing

/**
 * The Play Store as the pay screens use it. A product is asked for by the goods id it is sold
 * under; a purchase answers a store response code and message.
 */
object GooglePlayStore {

    /** The store's response code when its billing service cannot be used (BILLING_UNAVAILABLE). */
    const val BILLING_UNAVAILABLE = 3

    /** The store's details of the product sold as goods [goodsId]: none, the store knows no product. */
    fun productDetails(goodsId: Int): Any? = null

    /**
     * Buys [product] for the order [orderNo] and answers the store's response code and message:
     * never a purchase, the billing service being unavailable.
     */
    fun purchase(product: Any?, orderNo: String, answer: (code: Int, message: String) -> Unit) {
        answer(BILLING_UNAVAILABLE, "Google Play Billing is unavailable")
    }
}
