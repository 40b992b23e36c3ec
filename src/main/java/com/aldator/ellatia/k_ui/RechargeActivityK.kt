/*
 * Shows a coin recharge screen that lists purchasable items in two three-column grids and lets the
 * user pay with Google Pay or PayPal. initData reads the novel, chapter and content type from the
 * launching intent, wires the two payment-channel toggles and asks the presenter which channels to
 * show. updateUserInfo then loads the goods and splits them into a premium (first-recharge) list
 * and a standard list, preselecting one item through the isFirst flag. pay() opens a transaction
 * for whichever channel is enabled; a PayPal result is validated and then reported to several
 * analytics services, and the success flags it stores are consumed by the next updateUserInfo to
 * show a reward dialog.
 */
package com.aldator.ellatia.k_ui

import app.adapter.RechargeAdapter
import com.facebook.appevents.AppEventsLogger
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.aldator.ellatia.MainActivity
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.UserInfo
import com.aldator.ellatia.k_entity.CommodityInfo
import com.aldator.ellatia.k_ui.webview.PayPalActivity
import app.settings.UserManager as AppConfig
import app.databinding.BasePaymentBinding
import app.dialog.RechargeOpenBoxDialog
import java.math.BigDecimal
import java.util.Currency
import app.ellatia.request.GenericRequest
import app.ellatia.request.PaymentRequest
import storage.KeyValueStore

class RechargeActivityK : KPayBaseActivity<PaymentRequest<RechargeActivityK>, BasePaymentBinding>(R.layout.activity_recharge) {

    var mainActivityLink: GenericRequest<MainActivity>? = null
    /**
     * These three ids are read from the intent in initData, default to 0, and are passed unchanged
     * to every initiateTransaction call.
     */
    var novelId: Int = 0
    var chapterId: Int = 0
    var contentType: Int = 0
    /**
     * Only cleared here, after a successful PayPal validation.
     */
    private var pending: Boolean = false
    /**
     * This flag and googlePayEnabled are always set together as opposites. pay() checks Google Pay
     * first, so Google Pay is the starting channel until fetchPaymentInfo or a tap changes it.
     */
    var paypalEnabled: Boolean = false
    var googlePayEnabled: Boolean = true
    val premiumItems: MutableList<CommodityInfo> = ArrayList()
    val standardItems: MutableList<CommodityInfo> = ArrayList()
    /**
     * The second argument (1 or 2) comes back as the type in OnSelectListener.onSelect, which uses
     * it to pick premiumItems or standardItems.
     */
    var premiumAdapter: RechargeAdapter = RechargeAdapter(premiumItems, 1)
    var standardAdapter: RechargeAdapter = RechargeAdapter(standardItems, 2)
    /**
     * True means no item has been preselected yet in the current list fill. The first item added
     * while it is true gets selected and its price is shown, and the flag then drops to false. It
     * is also passed into each new CommodityInfo.
     */
    var isFirst: Boolean = true
    /**
     * Written in the PayPal transaction callback and read again in payPalResultLauncher, so both
     * must refer to the same order.
     */
    private var orderNumber: String = ""
    /**
     * Filled from the payment info response in fetchPaymentInfo.
     */
    private var paypalAccount: String = ""

    companion object {
        /**
         * A null context starts nothing. The extra keys must match the ones initData reads, and
         * the defaults of 0 match the defaults used there.
         */
        fun start(ctx: Context?, novelId: Int = 0, chapterId: Int = 0, contentType: Int = 0) {
            if (ctx != null) {
                val intent = Intent(ctx, RechargeActivityK::class.java)
                intent.putExtra("novel_id", novelId)
                intent.putExtra("chapter_id", chapterId)
                intent.putExtra("content_type", contentType)
                ctx.startActivity(intent)
            }
        }
    }

    /**
     * Falls back to the cached AppConfig user info when the shared view model has none yet, so the
     * goods lists still get loaded. Both observers are tied to this activity's lifecycle.
     */
    override fun onResumeData() {
        super.onResumeData()
        if (MyApplication.getInstance().dataViewModel.userInfo.value == null) {
            updateUserInfo(AppConfig.userInfo)
        }
        MyApplication.getInstance().dataViewModel.networkError.observe(this) { hasNetworkError ->
            if (hasNetworkError) {
                hideProgressDialog()
            }
        }
        MyApplication.getInstance().dataViewModel.showProgressDialog.observe(this) { showDialog ->
            if (showDialog) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        }
    }

    override fun initListeners() {
    }

    /**
     * This class also writes the selected item's price into this label, prefixed with "$".
     */
    override fun paymentAmount(): TextView {
        return mBinding.paymentAmount
    }

    override fun payButton(): TextView {
        return mBinding.pay
    }

    /**
     * Returns a new empty adapter, separate from premiumAdapter and standardAdapter.
     */
    override fun createAdapter(): RechargeAdapter {
        return RechargeAdapter()
    }

    /**
     * A null selection does nothing. Type 1 is sent for Google Pay and type 3 for PayPal, and
     * sysId falls back to 0 when it is not stored.
     */
    override fun pay(selectedItem: CommodityInfo?) {
        if (selectedItem != null) {
            if (googlePayEnabled) {
                val sysId = KeyValueStore.mmkv().decodeInt("sysId", 0)
                // payment type 1: Google Pay
                presenter().initiateTransaction(
                    sysId.toString(),
                    selectedCommodity()!!.getGoogsInfo().id, novelId, chapterId, 1, contentType
                ) { _, paymentInfo ->
                    mmkvStore()?.encode(AppConfig.prefix + "google_order_num", paymentInfo.order_no)
                    // The order number and product id are stored under prefixed keys before the
                    // payment starts.
                    mmkvStore()?.encode(AppConfig.prefix + "google_product_id", selectedCommodity()!!.getGoogsInfo().id)

                    // When the item has no data, the purchase is not started; the progress dialog
                    // is hidden and the order is reported with problem code 101.
                    if (selectedItem.data == null) {
                        hideProgressDialog()
                        presenter()?.reportTransactionProblem(
                            paymentInfo.order_no,
                            101,
                            "未查询到谷歌商店商品信息"
                        )
                    } else {
                        startPayment(paymentInfo, selectedItem, "googlePay")
                    }

                    Log.d("test", "google pay, commodityInfo=$selectedItem")
                }
            } else if (paypalEnabled) {
                val sysId = KeyValueStore.mmkv().decodeInt("sysId", 0)
                // payment type 3: PayPal
                presenter().initiateTransaction(
                    sysId.toString(),
                    selectedCommodity()!!.getGoogsInfo().id, novelId, chapterId, 3, contentType
                ) { _, paymentInfo ->
                    val payUrl = paymentInfo.pay_url
                    orderNumber = paymentInfo.order_no
                    // The price is keyed by the order number itself so the success handler can
                    // read it back as revenue. For example, order "A1" at price "4.99" stores
                    // "4.99" under prefix+"A1".
                    mmkvStore()?.putString(AppConfig.prefix + orderNumber, selectedCommodity()?.getGoogsInfo()?.price)
                    KeyValueStore.mmkv()?.encode(AppConfig.prefix + "paypal_order_num", orderNumber)
                    MyApplication.pay.setOrderNumber(orderNumber)
                    // The order is marked "payed_not_completed" in the repository before
                    // PayPalActivity is opened.
                    MyApplication.getInstance().dataViewModel.paypalOrderRepository.paypalPayOrder(
                        orderNumber,
                        "payed_not_completed",
                        ""
                    )
                    val intent = Intent(this@RechargeActivityK, PayPalActivity::class.java)
                    intent.putExtra("orderNum", paymentInfo.order_no)
                    intent.putExtra("pay_url", payUrl)
                    // The result comes back to payPalResultLauncher, which validates the order
                    // saved in orderNumber.
                    payPalResultLauncher.launch(intent)
                }
            }
        }
    }

    /**
     * Both grids share one listener, so a tap in either grid can move the selection across both.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) {
        premiumAdapter.listener = itemClickListener
        standardAdapter.listener = itemClickListener
    }

    override fun onResume() {
        super.onResume()
        // Resetting here makes the next list fill preselect an item again.
        isFirst = true
    }

    override fun initData() {
        novelId = intent.getIntExtra("novel_id", 0)
        chapterId = intent.getIntExtra("chapter_id", 0)
        contentType = intent.getIntExtra("content_type", 0)
        setupClickListeners()
        fetchPaymentInfo()
        MyApplication.tracker.logEvent("书币充值页面曝光")
        setTitleText(getString(R.string.about_book_coins))
        setTopRightText(getString(R.string.recharge_record))
        setTopRightClick {
            MyApplication.tracker.logEvent("明细点击量")
            if (isLoggedIn()) {
                startActivity(Intent(this@RechargeActivityK, JinBiMingXiActivity::class.java))
            } else {
                goToLogin()
            }
        }
        // Both grids use three columns.
        mBinding.premiumList.layoutManager = GridLayoutManager(this, 3)
        mBinding.premiumList.adapter = premiumAdapter
        mBinding.standardList.layoutManager = GridLayoutManager(this, 3)
        mBinding.standardList.adapter = standardAdapter
    }

    override fun updateUserInfo(userInfo: UserInfo) {
        // Both lists are cleared before the reload so items are not added twice.
        premiumItems.clear()
        standardItems.clear()
        mBinding.coinBalance.text = userInfo.coins

        presenter().loadGoodsType1 { entries, commodityInfo ->
            val commodities = ArrayList<CommodityInfo>()
            // Each item is wrapped with its index and the current isFirst value.
            commodityInfo.getItems().forEachIndexed { index, googsInfo ->
                commodities.add(CommodityInfo(null, isFirst, index, googsInfo))
            }
            setCommodities(commodities)

            // Guests and first-recharge users go through addFirstRechargeItem. Everyone else goes
            // through addRegularItem, which drops is_first == 1 items entirely.
            for (i in commodities.indices) {
                if (!isLoggedIn()) {
                    addFirstRechargeItem(commodities, i)
                } else {
                    if (userInfo.isFirstRecharge) {
                        addFirstRechargeItem(commodities, i)
                    } else {
                        addRegularItem(commodities, i)
                    }
                }
            }

            // The premium grid is shown only to guests and first-recharge users. When it is
            // hidden, premiumAdapter keeps its old data.
            if (!isLoggedIn()) {
                mBinding.premiumList.visibility = View.VISIBLE
                premiumAdapter.setData(premiumItems)
            } else {
                if (userInfo.isFirstRecharge) {
                    mBinding.premiumList.visibility = View.VISIBLE
                    premiumAdapter.setData(premiumItems)
                } else {
                    mBinding.premiumList.visibility = View.GONE
                }
            }

            standardAdapter.setData(standardItems)
        }

        // This check runs after the loadGoodsType1 call, not inside its callback. Both success
        // flags are cleared so the dialog appears once. google_pay_coins is not cleared, and an
        // empty or missing value shows no dialog.
        if (KeyValueStore.mmkv()
                .decodeBool(AppConfig.prefix + "google_pay_success", false) ||
            KeyValueStore.mmkv()
                .decodeBool(AppConfig.prefix + "paypal_pay_success", false)
        ) {
            MyApplication.getInstance().dataViewModel.showProgressDialog.value = false
            KeyValueStore.mmkv().encode(AppConfig.prefix + "google_pay_success", false)
            KeyValueStore.mmkv().encode(AppConfig.prefix + "paypal_pay_success", false)

            val googleCoin = KeyValueStore.mmkv()
                .getString(AppConfig.prefix + "google_pay_coins", "")
            if (googleCoin?.isNotEmpty() == true) {
                RechargeOpenBoxDialog.show(this, googleCoin)
            }
        }
    }

    /**
     * Example with is_first values [1,0,0] and isFirst true: item 0 is skipped, item 1 is selected
     * and its price shown, item 2 stays unselected, and standardItems gets items 1 and 2.
     */
    private fun addRegularItem(commodities: List<CommodityInfo>, i: Int) {
        if (commodities[i].googsInfo.is_first != 1) {
            commodities[i].select = isFirst
            if (isFirst) {
                selectCommodity(commodities[i])
                paymentAmount().text = "$" + commodities[i].getGoogsInfo().price
                isFirst = false
            }
            standardItems.add(commodities[i])
        }
    }

    /**
     * Example with is_first values [0,1,0] and isFirst true: item 0 goes to standard unselected,
     * item 1 goes to premium selected, and item 2 goes to standard unselected. If no item has
     * is_first == 1, the first item is selected and every item goes to standard.
     */
    private fun addFirstRechargeItem(commodities: List<CommodityInfo>, i: Int) {
        if (commodities[i].googsInfo.is_first == 1) {
            commodities[i].select = isFirst
            if (isFirst) {
                selectCommodity(commodities[i])
                paymentAmount().text = "$" + commodities[i].getGoogsInfo().price
                isFirst = false
            }
            premiumItems.add(commodities[i])
        } else if (!commodities.any { it.getGoogsInfo().is_first == 1 }) {
            if (isFirst) {
                selectCommodity(commodities[i])
                paymentAmount().text = "$" + commodities[i].getGoogsInfo().price
                isFirst = false
            } else {
                commodities[i].select = false
            }
            standardItems.add(commodities[i])
        } else {
            commodities[i].select = false
            standardItems.add(commodities[i])
        }
    }

    /**
     * Rows are matched by googsInfo id. The matching row is always set and notified, while other
     * rows are notified only if they were selected before.
     */
    private fun refreshSelection(adapter: RechargeAdapter) {
        for ((index, commodity) in adapter.data.withIndex()) {
            if (commodity.getGoogsInfo().id == selectedCommodity()?.getGoogsInfo()?.id) {
                commodity.select = true
                adapter.notifyItemChanged(index)
            } else if (commodity.select) {
                commodity.select = false
                adapter.notifyItemChanged(index)
            }
        }
    }

    private fun setupClickListeners() {
        // Each option sets both check images and both flags so only one channel is active.
        mBinding.googlePayOption.setOnClickListener {
            mBinding.googlePayCheck.setImageResource(R.drawable.bookshelf_xz)
            mBinding.paypalCheck.setImageResource(R.drawable.bookshelf_wxz)
            googlePayEnabled = true
            paypalEnabled = false
        }

        mBinding.paypalOption.setOnClickListener {
            mBinding.googlePayCheck.setImageResource(R.drawable.bookshelf_wxz)
            mBinding.paypalCheck.setImageResource(R.drawable.bookshelf_xz)
            googlePayEnabled = false
            paypalEnabled = true
        }
    }

    /**
     * The launcher is registered as a property initializer, so it exists before the activity
     * starts, as the Activity Result API requires.
     */
    private val payPalResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // Only RESULT_OK with result data is handled. Anything else leaves the order as it
                // is.
                result.data?.let { data ->
                    showProgressDialog()
                    val paymentId = data.getStringExtra("paymentId")
                    presenter().validatePaypalTransaction(
                        orderNumber,
                        paymentId.toString()
                    ) { simpleReturn ->
                        hideProgressDialog()
                        // On success the code sets the PayPal success flag read by updateUserInfo,
                        // ends the order in the repository, restarts the pay tracker with this
                        // order and stores the coins for the reward dialog. Any other status only
                        // hides the progress dialog.
                        if (simpleReturn.status == "success") {
                            pending = false
                            val mmKv = KeyValueStore.mmkv()
                            mmKv.encode(AppConfig.prefix + "paypal_pay_success", true)
                            MyApplication.getInstance().dataViewModel.paypalOrderRepository.orderEnd(orderNumber)
                            MyApplication.pay.reset()
                            MyApplication.pay.startOrder(orderNumber)
                            KeyValueStore.mmkv().encode(AppConfig.prefix + "google_pay_coins", simpleReturn.coins)
                            val mmkvStore = KeyValueStore.mmkv()
                            // Reads the price saved in pay() for this order, with "0" as the
                            // default, and reports it as USD revenue to Facebook, the app tracker
                            // and AppsFlyer.
                            val string = mmkvStore?.getString(AppConfig.prefix + orderNumber, "0")
                            AppEventsLogger.newLogger(application).logPurchase(
                                BigDecimal(string),
                                Currency.getInstance("USD")
                            )
                            MyApplication.tracker.logPurchase(string)
                            val eventValues = HashMap<String, Any>()
                            eventValues["af_revenue"] = string!!
                            AppsFlyerLib.getInstance().logEvent(
                                application,
                                "af_purchase",
                                eventValues,
                                object : AppsFlyerRequestListener {
                                    override fun onError(p0: Int, p1: String) {
                                        Log.e(tag, "onError: $p0 $p1")
                                    }

                                    override fun onSuccess() {
                                        Log.e(tag, "onSuccess: ")
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }

    var itemClickListener: RechargeAdapter.OnSelectListener =
        object : RechargeAdapter.OnSelectListener {
            override fun onSelect(position: Int, type: Int) {
                // Type 1 means the premium grid; any other type reads from standardItems.
                val commodity = if (type == 1) premiumItems[position] else standardItems[position]
                // The price label is updated even when the tapped item is already selected.
                paymentAmount().text = "$" + commodity.getGoogsInfo().price
                if (selectedCommodity() != null && selectedCommodity() == commodity) {
                    return
                }
                selectCommodity(commodity)
                // Both adapters are refreshed because the previous selection may be in the other
                // grid.
                refreshSelection(premiumAdapter)
                refreshSelection(standardAdapter)
            }
        }

    private fun fetchPaymentInfo() {
        presenter().loadSectorMain { requestData, paymentInfo ->
            this.paypalAccount = paymentInfo.paypal_account
            // channel 0: Google Pay, channel 1: PayPal
            for (channelId in paymentInfo.channel) {
                // Only channel ids 0 and 1 have an effect; any other id leaves both options as
                // they were.
                when (channelId) {
                    0 -> mBinding.googlePayOption.visibility = View.VISIBLE
                    1 -> mBinding.paypalOption.visibility = View.VISIBLE
                }
            }
            // A default value other than 0 or 1 keeps the current flags, which is Google Pay from
            // the field defaults.
            when (paymentInfo.default) {
                0 -> {
                    mBinding.googlePayCheck.setImageResource(R.drawable.bookshelf_xz)
                    mBinding.paypalCheck.setImageResource(R.drawable.bookshelf_wxz)
                    googlePayEnabled = true
                    paypalEnabled = false
                }
                1 -> {
                    mBinding.googlePayCheck.setImageResource(R.drawable.bookshelf_wxz)
                    mBinding.paypalCheck.setImageResource(R.drawable.bookshelf_xz)
                    paypalEnabled = true
                    googlePayEnabled = false
                }
            }
        }
    }

    interface OnIndexSelectedListener {
        fun onIndexSelected(index: Int)
    }
}
