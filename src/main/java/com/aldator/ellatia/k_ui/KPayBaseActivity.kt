/*
 * Shared machinery of the pay screens, built on pairs of overridable hooks. onCreate runs
 * onPrepareView and wires the pay button to createOrder. It then observes the shared user info so
 * bindUserInfo runs on every change. A row tap in either lazily built goods list goes to select,
 * which keeps exactly one selected item across both lists and shows its price. bindVipGoods and
 * bindSvipGoods turn server goods into CommodityInfo and attach Play Store details through
 * setCommodities. startPayment runs the Play purchase for a server order and then validates it
 * with the server.
 */
package com.aldator.ellatia.k_ui

import android.os.Bundle
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import billing.GooglePlayStore
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.UserInfo
import com.aldator.ellatia.k_entity.CommodityInfo
import com.aldator.ellatia.k_entity.GoogsInfo
import com.aldator.ellatia.k_entity.OrderInfo
import com.tencent.mmkv.MMKV
import app.base.RecordAdapter
import app.ellatia.request.GenericRequest
import app.ellatia.request.PaymentRequest
import app.settings.UserManager
import storage.KeyValueStore

/**
 * Base of the pay screens (RechargeActivityK, VIPActivityK). It keeps the selected goods item,
 * rebinds the user whenever the shared user info changes, sends the selection to the screen's
 * order hook when the pay button is tapped, and does the Google Play part of a payment: the
 * store's product details of each goods item, and the purchase of an order. The two screens name
 * their hooks differently; each pair below is one hook, the second name calling the first unless
 * a screen overrides it.
 */
abstract class KPayBaseActivity<P : PaymentRequest<*>, B : ViewBinding>(layoutId: Int) : XiaoShuoBaseActivity<P, B>(layoutId) {

    /** The selected goods item; null until a screen selects one. */
    var selectedCommodity: CommodityInfo? = null
        /**
         * Changed only through selectCommodity, which select uses.
         */
        private set

    val tag: String
        get() = TAG

    val mmkv: MMKV
        get() = KeyValueStore.mmkv

    /** The goods list's adapter, made by the adapter hook; VIPActivityK lists VIP goods in it. */
    val commodityAdapter: RecordAdapter<CommodityInfo>? by lazy {
        // Both lazy lists call the same hook, so a screen's createAdapter must return a new
        // adapter on every call; a shared instance would put both lists into one adapter.
        createPresenterState()?.also { it.setOnItemClickListener(itemClickListener) }
    }

    /** A second goods list's adapter, made by the same hook; VIPActivityK lists SVIP goods in it. */
    val recordAdapter: RecordAdapter<CommodityInfo>? by lazy {
        createPresenterState()?.also { it.setOnItemClickListener(itemClickListener) }
    }

    /**
     * Declared after the lazy properties but read only when one of them is first accessed, by
     * which time construction has set it.
     */
    private val itemClickListener = RecordAdapter.OnItemClickListener<CommodityInfo> { _, commodity, _ ->
        select(commodity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPrepareView()
        // selectedCommodity is read at tap time, so a tap before any selection passes null.
        getPayButton()?.setOnClickListener { createOrder(selectedCommodity) }
        // Delivered once the screen is started and again on every change, e.g. after a payment.
        MyApplication.getInstance().dataViewModel.userInfo.observe(this) { userInfo ->
            bindUserInfo(userInfo)
        }
    }

    override fun onResume() {
        super.onResume()
        onResumeData()
    }

    /** Runs on every resume. */
    open fun onResumeData() {
    }

    /** Runs once the screen's views are set up, before the pay button is wired. */
    open fun onPrepareView() {
    }

    /** The view that shows the selected item's price. */
    open fun paymentAmount(): TextView? = null
    open fun getPaymentAmountView(): TextView? = paymentAmount()

    /** The view whose tap pays for the selected item. */
    open fun payButton(): TextView? = null
    open fun getPayButton(): TextView? = payButton()

    /** The goods list's adapter. */
    open fun createAdapter(): RecordAdapter<CommodityInfo>? = null
    open fun createPresenterState(): RecordAdapter<CommodityInfo>? = createAdapter()

    /** Creates the order for the selected item (null when none is selected) and pays it. */
    open fun pay(commodity: CommodityInfo?) {
    }
    open fun createOrder(commodity: CommodityInfo?) = pay(commodity)

    /** Shows the user (coins, VIP) and loads the goods for them. */
    open fun updateUserInfo(userInfo: UserInfo) {
    }
    open fun bindUserInfo(userInfo: UserInfo) = updateUserInfo(userInfo)

    fun selectedCommodity(): CommodityInfo? = selectedCommodity

    /** Records the selection only; the screen marks and shows it. */
    fun selectCommodity(commodity: CommodityInfo?) {
        selectedCommodity = commodity
    }

    fun mmkvStore(): MMKV = mmkv

    /**
     * Asks the Play Store for the product details of each goods item and keeps them in its data. An
     * item the store does not sell keeps data null, and its Google payment is not started.
     */
    fun setCommodities(commodities: List<CommodityInfo>) {
        for (commodity in commodities) {
            // Looked up once per item, before the list is shown.
            commodity.data = GooglePlayStore.productDetails(commodity.googsInfo.id)
        }
    }

    /**
     * Buys the item's store product for the server's order. A purchase the store completes is
     * validated with the server, which credits it, and the account is reloaded, as after a PayPal
     * payment; one it does not complete is reported to the server as a transaction problem with
     * the store's code and message.
     */
    fun startPayment(order: OrderInfo, commodity: CommodityInfo, channel: String) {
        GooglePlayStore.purchase(commodity.data, order.order_no) { code, message, purchaseToken ->
            hideProgressDialog()
            // A null token means the store did not complete the purchase.
            if (purchaseToken == null) {
                presenter.reportTransactionProblem(order.order_no, code, message)
            } else {
                val productId = commodity.googsInfo.id.toString()
                // A validation that does not answer "success" stores nothing and does not refresh
                // the account.
                GenericRequest<KPayBaseActivity<P, B>>().validateGoogleTransaction(order.order_no, productId, purchaseToken) { result ->
                    if (result.status == "success") {
                        // The keys are prefixed with UserManager.prefix, so each user has their
                        // own entries.
                        mmkv.encode(UserManager.prefix + "google_pay_success", true)
                        mmkv.encode(UserManager.prefix + "google_pay_coins", result.coins)
                        MyApplication.pay.refresh()
                    }
                }
            }
        }
    }

    fun processOrder(order: OrderInfo, commodity: CommodityInfo, channel: String) = startPayment(order, commodity, channel)

    /** Lists the SVIP goods (recordAdapter); vipType 2 (SVIP) selects the first of them. */
    fun bindSvipGoods(info: BaseListInfo<GoogsInfo>, vipType: Int) {
        bindGoods(recordAdapter, info, vipType == 2)
    }

    /** Lists the VIP goods (commodityAdapter); any vipType but 2 (SVIP) selects the first of them. */
    fun bindVipGoods(info: BaseListInfo<GoogsInfo>, vipType: Int) {
        bindGoods(commodityAdapter, info, vipType != 2)
    }

    private fun bindGoods(adapter: RecordAdapter<CommodityInfo>?, info: BaseListInfo<GoogsInfo>, selectFirst: Boolean) {
        val commodities = ArrayList<CommodityInfo>()
        info.items.forEachIndexed { index, googsInfo ->
            commodities.add(CommodityInfo(null, false, index, googsInfo))
        }
        // Store details are attached before setData, so rows are first bound with them.
        setCommodities(commodities)
        adapter?.setData(commodities)
        // An empty list selects nothing, and the earlier selection stays.
        if (selectFirst && commodities.isNotEmpty()) {
            select(commodities[0])
        }
    }

    /**
     * Makes commodity the one selected item across both goods lists and shows its price. Only rows
     * whose state changes are refreshed.
     */
    private fun select(commodity: CommodityInfo) {
        selectCommodity(commodity)
        for (adapter in listOfNotNull(commodityAdapter, recordAdapter)) {
            adapter.data.forEachIndexed { index, item ->
                if (item.select != (item === commodity)) {
                    item.select = item === commodity
                    adapter.notifyItemChanged(index)
                }
            }
        }
        // Shows the goods price from the server with "$" in front, for example "$4.99".
        getPaymentAmountView()?.text = "$" + commodity.googsInfo.price
    }
}
