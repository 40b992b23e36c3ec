/*
 * Presents the membership purchase screen. It reads the target novel, chapter, content type and
 * membership type from the launching intent, shows the user's VIP and SVIP status, and loads two
 * goods lists and the available payment channels through the presenter. The chosen channel lives
 * in two boolean flags, which the row clicks and the payment-info response keep opposite, and
 * createOrder branches on them. For PayPal, the order number and price are stored before
 * PayPalActivity opens, and the result handler reads them back to confirm the payment and report
 * the purchase. Progress dialogs follow flags in the shared data view model.
 */
package com.aldator.ellatia.k_ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.android.baselib.network.protocol.BaseListInfo
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.UserInfo
import com.aldator.ellatia.k_entity.CommodityInfo
import com.aldator.ellatia.k_entity.EmailInfo
import com.aldator.ellatia.k_entity.GoogsInfo
import com.aldator.ellatia.k_entity.OrderInfo
import com.aldator.ellatia.k_entity.PaymentInfo
import com.aldator.ellatia.k_entity.SimpleReturn
import com.aldator.ellatia.k_entity.VipRightInfo
import com.aldator.ellatia.k_ui.webview.PayPalActivity
import app.settings.UserManager
import app.databinding.ActivityVipBinding
import app.adapter.CommodityAdapter
import app.book.ImageLoader
import app.ellatia.request.PaymentRequest
import com.facebook.appevents.AppEventsLogger
import callback.ResultCallback2 as SingleCallback
import callback.ResultCallback
import java.math.BigDecimal
import java.util.Currency
import java.util.HashMap
import storage.KeyValueStore

class VIPActivityK : KPayBaseActivity<PaymentRequest<VIPActivityK>, ActivityVipBinding>(
    R.layout.activity_vip
) {

    /**
     * Every place shown sets these two flags together and to opposite values, so at most one is
     * true; if both were false, createOrder would start no order.
     */
    var isGooglePaySelected = true
    var isPaypalSelected = false

    /**
     * These three come from intent extras in initViews, default to 0, and go unchanged into
     * initiateTransaction for either channel.
     */
    var novelId = 0
    var chapterId = 0
    var contentType = 0

    /**
     * Defaults to 1 both here and when the extra is missing, and is handed to both bindSvipGoods
     * and bindVipGoods.
     */
    var vipType = 1

    var vipRights = ArrayList<VipRightInfo>()

    /**
     * 下单成功后的OrderNo
     */
    private var orderNo = ""

    private var paypalAccount = ""

    companion object {
        /**
         * Nothing happens when context is null. The extra keys written here are the ones initViews
         * reads, so a key must be renamed on both sides together.
         */
        fun start(
            context: Context?,
            novelId: Int = 0,
            chapterId: Int = 0,
            contentType: Int = 0,
            vipType: Int = 1
        ) {
            if (context != null) {
                val intent = Intent(context, VIPActivityK::class.java)
                intent.putExtra("novel_id", novelId)
                intent.putExtra("chapter_id", chapterId)
                intent.putExtra("content_type", contentType)
                intent.putExtra("vip_type", vipType)
                context.startActivity(intent)
            }
        }
    }

    override fun onPreCreate(savedInstanceState: Bundle?) {

    }

    override fun onPrepareView() {

    }

    override fun initViews() {
        // The extras are read first so that every later callback, including order creation, sees
        // the launch values.
        novelId = intent.getIntExtra("novel_id", 0)
        chapterId = intent.getIntExtra("chapter_id", 0)
        contentType = intent.getIntExtra("content_type", 0)
        vipType = intent.getIntExtra("vip_type", 1)

        MyApplication.tracker.logEvent("vip页面曝光量")

        setTitleText(getString(R.string.vip_membership), R.color.white)
        setBackIcon(R.mipmap.icon_back_white)

        setTopRightImage(R.drawable.member_kf)

        // Tapping the top-right icon asks the presenter for a support address and opens a mail
        // composer through a mailto URI built from it.
        setTopRightImageClick {
            presenter.loadMail(ResultCallback<VIPActivityK, EmailInfo> { context, data ->
                startActivity(Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:${data.email}")))
            })
        }

        //加载支付方式
        loadPaymentInfo()

        //点击支付记录
        binding.tvRecord.setOnClickListener {
            MyApplication.tracker.logEvent("开通记录点击量")
            // A user who is not logged in is sent to login; the return keeps the record screen
            // from opening.
            if (!isLoggedIn()) {
                goToLogin()
                return@setOnClickListener
            }
            startActivity(Intent(this, VipOpenRecordActivity::class.java))
        }

        binding.tvUserName.setOnClickListener {
            if (!UserManager.isLogin()) {
                goToLogin()
            }
        }

        // Both grids use three columns laid out vertically.
        binding.rvRecord.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.rvRecord.adapter = recordAdapter

        //vip
        binding.rvVip.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.rvVip.adapter = commodityAdapter

        //加载用户信息
        if (MyApplication.instance.dataViewModel.userInfo.value == null) {
            bindUserInfo(UserManager.getUserInfo())
        }
    }

    /**
     * Starts from logged-out defaults, then overrides them by login, VIP and SVIP state in that
     * order, so the SVIP branch decides the badge when both flags are set. Example: isVip with
     * svip_expires_time 0 gives the VIP validity text and the plain VIP badge, while isSVip gives
     * the SVIP badge and SVIP validity, plus VIP validity when vip_expires_time is nonzero.
     */
    override fun bindUserInfo(userInfo: UserInfo) {
        val currentUser = userInfo
        var userName = getString(R.string.not_log_in)
        var vipInfo = getString(R.string.vip_is_not_available_yet)
        var sVipInfo = getString(R.string.vip_is_not_available_yet)
        var imageRes = resources.getDrawable(R.drawable.member_bs_vip_h)
        var color = resources.getColor(R.color.gray_9f9f9f)
        if (currentUser.isLogin) {
            color = resources.getColor(R.color.white)
            ImageLoader.loadCircleUrl(
                binding.ivUserImage,
                currentUser.avatar
            )
            userName = currentUser.user_name
        } else {
            binding.ivUserImage.setImageResource(R.mipmap.icon_no_login)
        }
        imageRes = resources.getDrawable(R.drawable.member_bs_vip_h)
        vipInfo = getString(R.string.vip_is_not_available_yet)
        sVipInfo = getString(R.string.svip_is_not_available_yet)

        if (currentUser.isVip) {
            vipInfo = getString(R.string.validity, currentUser.vipTime)
            // A zero SVIP expiry is treated as a plain VIP member.
            if (currentUser.svip_expires_time == 0L) {//普通会员
                imageRes = resources.getDrawable(R.drawable.member_bs_vip)
            } else {//超级会员会员
                sVipInfo = getString(R.string.svip_validity, currentUser.sVipTime)
                imageRes = resources.getDrawable(R.drawable.member_bs_svip)
            }
        }
        if (currentUser.isSVip) {
            if (currentUser.vip_expires_time != 0L) {
                vipInfo = getString(R.string.validity, currentUser.vipTime)
                binding.tvVipTime.text = vipInfo
            }
            imageRes = resources.getDrawable(R.drawable.member_bs_svip)
            sVipInfo = getString(R.string.svip_validity, currentUser.sVipTime)
        }
        binding.tvUserName.text = userName
        binding.tvVipTime.text = vipInfo
        binding.tvSVipTime.text = sVipInfo
        binding.ivMember.setImageDrawable(imageRes)
        binding.tvVipTime.setTextColor(resources.getColor(R.color.C_B3B3B3))
        binding.tvUserName.setTextColor(resources.getColor(R.color.white))

        // Both goods loads start here because their first-recharge filtering needs this user.
        loadVipGoods(currentUser)
        loadVipGoodsList(currentUser)

        // Both payment-success keys are stored under the user's key prefix and reset to false each
        // time a user is bound.
        KeyValueStore.getMmkv().encode(UserManager.getKeyPrefix() + "google_pay_success", false)
        KeyValueStore.getMmkv().encode(UserManager.getKeyPrefix() + "paypal_pay_success", false)
    }

    override fun bindListeners() {
        super.bindListeners()
        // Each payment row sets its own flag, clears the other one, and swaps the check images:
        // the selected row gets bookshelf_xz and the other row gets bookshelf_wxz.
        binding.llVipGooglePay.setOnClickListener {
            isGooglePaySelected=true
            isPaypalSelected = false
            binding.ivSel.setImageResource(R.drawable.bookshelf_xz)
            binding.ivPaypalSel.setImageResource(R.drawable.bookshelf_wxz)
        }

        binding.llVipPaypal.setOnClickListener {
            binding.ivSel.setImageResource(R.drawable.bookshelf_wxz)
            binding.ivPaypalSel.setImageResource(R.drawable.bookshelf_xz)
            isGooglePaySelected=false
            isPaypalSelected = true
        }

        if (MyApplication.instance.dataViewModel.userInfo.value == null) {
            bindUserInfo(UserManager.getUserInfo())
        }

        // A network error only hides the dialog; a false value leaves the dialog as it is.
        MyApplication.instance.dataViewModel.networkError.observe(
            this
        ) { aBoolean: Boolean ->
            if (aBoolean) {
                hideProgressDialog()
            }
        }
        MyApplication.instance.dataViewModel.showProgressDialog.observe(
            this
        ) { aBoolean: Boolean ->
            if (aBoolean) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        }
    }

    /**
     * These two overrides hand the base activity this layout's amount label and pay button.
     */
    override fun getPaymentAmountView(): TextView = binding.tvPaymentAmount

    override fun getPayButton(): TextView = binding.tvPay

    override fun createPresenterState(): CommodityAdapter = CommodityAdapter()

    /**
     * Both branches call initiateTransaction with the stored sysId (0 when absent, sent as a
     * string), the commodity's goods id, the three intent values, and a channel code: 1 for Google
     * Pay and 3 for PayPal. commodity must not be null, because the !! throws otherwise.
     */
    override fun createOrder(commodity: CommodityInfo?) {
        if (isGooglePaySelected) {
            presenter.initiateTransaction(
                KeyValueStore.getMmkv().decodeInt("sysId", 0).toString(),
                commodity!!.googsInfo.id,
                novelId,
                chapterId,
                1,
                contentType,
                ResultCallback<VIPActivityK, OrderInfo> { context: VIPActivityK, order: OrderInfo ->
                    //将订单号存入
                    mmkv?.encode(UserManager.getKeyPrefix() + "google_order_num", order.order_no)
                    //google商店商品id
                    mmkv?.encode(UserManager.getKeyPrefix() + "google_product_id", selectedCommodity!!.googsInfo.id)
                    // A commodity without store data is reported with code 101 instead of
                    // processed; otherwise processOrder continues the purchase with the
                    // "googlePay" label.
                    if (commodity.data == null) {
                        hideProgressDialog()
                        presenter?.reportTransactionProblem(order.order_no, 101, "未查询到谷歌商店商品信息")
                    } else {
                        processOrder(order, commodity, "googlePay")
                    }
                })
        } else if (isPaypalSelected) {
            presenter.initiateTransaction(
                KeyValueStore.getMmkv().decodeInt("sysId", 0).toString(),
                commodity!!.googsInfo.id,
                novelId,
                chapterId,
                3,
                contentType,
                ResultCallback<VIPActivityK, OrderInfo> { context, orderInfo ->
                    val url = orderInfo.pay_url
                    // The field keeps the order number because the launcher callback uses it to
                    // validate the payment and to look up the saved price.
                    orderNo = orderInfo.order_no
                    //将价格保存起来
                    mmkv?.putString(UserManager.getKeyPrefix() + orderNo, selectedCommodity?.googsInfo?.price)
                    // Before the PayPal screen opens, the order number is saved under the PayPal
                    // order key, passed to the pay object, and marked "payed_not_completed" in the
                    // order repository.
                    KeyValueStore.getMmkv()?.encode(UserManager.getKeyPrefix() + "paypal_order_num", orderNo)
                    MyApplication.pay.setPaypalOrder(orderNo)
                    MyApplication.getInstance().dataViewModel.paypalOrderRepository
                        .paypalPayOrder(orderNo, "payed_not_completed", "")
                    // PayPalActivity receives the order number and the pay URL from the server's
                    // order response.
                    paypalLauncher.launch(
                        Intent(this, PayPalActivity::class.java)
                            .putExtra("orderNum", orderInfo.order_no)
                            .putExtra("pay_url", url)
                    )
                })
        }
    }

    /**
     * The launcher is registered in a property initializer, so registration happens before the
     * activity starts, which the Activity Result API requires. Only RESULT_OK with a data intent
     * is handled; any other result leaves the order in its earlier state.
     */
    private val paypalLauncher = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                showProgressDialog()
                // A missing paymentId extra becomes the text "null", because toString is called on
                // a nullable value.
                val paymentId = data.getStringExtra("paymentId").toString()
                presenter.validatePaypalTransaction(orderNo, paymentId, SingleCallback<SimpleReturn> { simpleReturn ->
                    hideProgressDialog()
                    // Only the status "success" finishes the order: the repository ends it, the
                    // pay object records success and completion, and the returned coins are stored
                    // under the "google_pay_coins" key.
                    if (simpleReturn.status == "success") {
                        MyApplication.getInstance().dataViewModel.paypalOrderRepository.orderEnd(orderNo)
                        MyApplication.pay.onPaySuccess()
                        //paypal支付成功
                        MyApplication.pay.completePaypalOrder(orderNo)
                        KeyValueStore.getMmkv()
                            .encode(UserManager.getKeyPrefix() + "google_pay_coins", simpleReturn.coins)
                        // The price saved in createOrder is read back under the prefix plus the
                        // order number, defaulting to "0". For example, "4.99" becomes BigDecimal
                        // 4.99 and is logged as USD.
                        val paypalOrderPrice =
                            KeyValueStore.getMmkv()?.getString(UserManager.getKeyPrefix() + orderNo, "0")
                        AppEventsLogger.newLogger(application).logPurchase(BigDecimal(paypalOrderPrice), Currency.getInstance("USD"))
                        MyApplication.tracker.logPurchase(paypalOrderPrice)
                        val eventValues: MutableMap<String, Any> = HashMap()
                        eventValues[AFInAppEventParameterName.REVENUE] = paypalOrderPrice!!
                        // The AppsFlyer listener only writes the outcome to the log.
                        AppsFlyerLib.getInstance()
                            .logEvent(application, AFInAppEventType.PURCHASE, eventValues, object : AppsFlyerRequestListener {
                                    override fun onError(i: Int, s: String) {
                                        Log.e(logTag, "onError: $i $s")
                                    }

                                    override fun onSuccess() {
                                        Log.e(logTag, "onSuccess: ")
                                    }
                                })
                    }
                })
            }
        }
    }

    /**
     * When the user is not eligible for first recharge, items flagged isFirst are collected first
     * and removed in a second loop, because removing inside the first loop would throw
     * ConcurrentModificationException. Example: items A(first), B, C become B, C. The result is
     * passed to bindSvipGoods.
     */
    private fun loadVipGoods(userInfo: UserInfo) {
        presenter.loadGoodsType3(ResultCallback<VIPActivityK, BaseListInfo<GoogsInfo>> { context, info ->
            //无首充资格时移除首充商品
            if (!userInfo.isFirstRecharge) {
                val firstItems = ArrayList<GoogsInfo>()
                for (packageItem in info.items as List<GoogsInfo>) {
                    if (packageItem.isFirst) {
                        firstItems.add(packageItem)
                    }
                }
                for (packageItem in firstItems) {
                    info.items.remove(packageItem)
                }
            }
            bindSvipGoods(info, vipType)
        })
    }

    /**
     * Applies the same first-recharge filtering as loadVipGoods to the loadGoodsType2 goods, and
     * passes the result to bindVipGoods.
     */
    private fun loadVipGoodsList(userInfo: UserInfo) {
        presenter.loadGoodsType2(ResultCallback<VIPActivityK, BaseListInfo<GoogsInfo>> { context, info ->
            //无首充资格时移除首充商品
            if (!userInfo.isFirstRecharge) {
                val firstItems = ArrayList<GoogsInfo>()
                for (packageItem in info.items as List<GoogsInfo>) {
                    if (packageItem.isFirst) {
                        firstItems.add(packageItem)
                    }
                }
                for (packageItem in firstItems) {
                    info.items.remove(packageItem)
                }
            }
            bindVipGoods(info, vipType)
        })
    }

    /**
     * 加载支付方式
     */
    private fun loadPaymentInfo() {
        // Channel 0 shows the Google Pay row and channel 1 shows the PayPal row; other values are
        // ignored, and rows not shown here keep their layout visibility. A default of 0 or 1 sets
        // the selection; any other value keeps the current flags. Example: channel [1] with
        // default 1 shows and selects only PayPal.
        presenter.loadSectorMain(ResultCallback<VIPActivityK, PaymentInfo> { context, info ->
            val payType = info.default
            paypalAccount = info.paypal_account
            for (i in info.channel) {
                if (i == 0) {
                    binding.llVipGooglePay.visibility = View.VISIBLE
                } else if (i == 1) {
                    binding.llVipPaypal.visibility = View.VISIBLE
                }
            }
            when (payType) {
                0 -> {
                    binding.ivSel.setImageResource(R.drawable.bookshelf_xz)
                    binding.ivPaypalSel.setImageResource(R.drawable.bookshelf_wxz)
                    isGooglePaySelected=true
                    isPaypalSelected = false
                }
                1 -> {
                    binding.ivSel.setImageResource(R.drawable.bookshelf_wxz)
                    binding.ivPaypalSel.setImageResource(R.drawable.bookshelf_xz)
                    isPaypalSelected = true
                    isGooglePaySelected=false
                }
            }
        })
    }


}
