/*
 * Wraps the payment server calls for any view type T: mail info, the recharge sector, three goods
 * lists, starting a transaction, validating a PayPal purchase and reporting a transaction problem.
 * Calls that take a ResultCallback<T, ...> go through subscribe. ResultCallback2 callbacks and the
 * problem report go through subscribeWithHandler. The problem report passes discardResult, so its
 * response reaches no caller.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.EmailInfo
import com.aldator.ellatia.k_entity.GoogsInfo
import com.aldator.ellatia.k_entity.OrderInfo
import com.aldator.ellatia.k_entity.PaymentInfo
import com.aldator.ellatia.k_entity.SimpleReturn
import callback.ResultCallback
import callback.ResultCallback2

class PaymentRequest<T> : ApiRequestBase<T>() {

    /**
     * 邮箱信息
     */
    fun loadMail(
        notify: ResultCallback<T, EmailInfo>
    ) {
        val data = EllatiaRequestArgs.create("App.MainPage.Mail")
            .build()

        subscribe(service(EllatiaApi::class.java).getMail(data), notify)
    }

    /**
     * 上报支付交易问题
     */
    fun reportTransactionProblem(
        orderNo: String,
        resCode: Int,
        debugMessage: String
    ) {
        // Sends the order number, the numeric result code as text and the debug message. The
        // method takes no callback, so the caller learns nothing of the outcome.
        val data = EllatiaRequestArgs.create("App.Monetary.TransactionProblems")
            .add("order_no", orderNo)
            .add("res_code", resCode.toString())
            .add("res_msg", debugMessage)
            .build()

        val api = service(EllatiaApi::class.java)
        subscribeWithHandler(api.reportTransactionProblems(data), ::discardResult)
    }

    /**
     * 校验PayPal交易
     */
    fun validatePaypalTransaction(
        orderNo: String,
        paypalPurchaseId: String,
        notify: ResultCallback2<SimpleReturn>
    ) {
        // Besides the order number and the PayPal purchase id, channel is always sent as the fixed
        // text "paypal".
        val data = EllatiaRequestArgs.create("App.Monetary.ValidateTransactionByPaypal")
            .add("order_no", orderNo)
            .add("paypal_purchase_id", paypalPurchaseId)
            .add("channel", "paypal")
            .build()

        val api = service(EllatiaApi::class.java)
        subscribeWithHandler(api.validatePaypalTransaction(data), notify)
    }


    /**
     * 充值领域
     */
    fun loadSectorMain(
        notify: ResultCallback<T, PaymentInfo>
    ) {
        val data = EllatiaRequestArgs.create("App.Sector.Main")
            .build()

        subscribe(service(EllatiaApi::class.java).getPaymentInfo(data), notify)
    }

    /**
     * 商品列表（goods_type = 1）
     */
    fun loadGoodsType1(notify: ResultCallback<T, BaseListInfo<GoogsInfo>>) {
        // The three goods loaders differ only in goods_type, which is "1", "2" or "3". All three
        // use the same server method and the same getResources call.
        val data = EllatiaRequestArgs.create("App.Resource.Main")
            .add("goods_type", "1")
            .build()

        val api = service(EllatiaApi::class.java)
        subscribe(api.getResources(data), notify)
    }

    /**
     * 发起交易
     */
    fun initiateTransaction(
        sysId: String,
        goodsId: Int,
        bookId: Int,
        chapterId: Int,
        payType: Int,
        type: Int,
        notify: ResultCallback<T, OrderInfo>
    ) {
        val args = EllatiaRequestArgs.create("App.Monetary.InitiateTransaction")
            .add("goods_id", goodsId.toString())

        // book_id and chapter_id are added only when they are positive, so 0 or a negative value
        // leaves the key out. For example, bookId 12 with chapterId 0 sends book_id "12" and no
        // chapter_id.
        if (bookId > 0) args.add("book_id", bookId.toString())
        if (chapterId > 0) args.add("chapter_id", chapterId.toString())
        // pay_type, type and sysId are always sent, after the optional ids. The return values of
        // these add calls are not kept, so they act on args itself.
        args.add("pay_type", payType.toString())
        args.add("type", type.toString())
        args.add("sysId", sysId)

        val api = service(EllatiaApi::class.java)
        // build runs only after every optional key has been decided.
        val data = args.build()
        subscribe(api.initiateTransaction(data), notify)
    }

    /**
     * 商品列表（goods_type = 3）
     */
    fun loadGoodsType3(notify: ResultCallback<T, BaseListInfo<GoogsInfo>>) {
        val data = EllatiaRequestArgs.create("App.Resource.Main")
            .add("goods_type", "3")
            .build()

        val api = service(EllatiaApi::class.java)
        subscribe(api.getResources(data), notify)
    }

    /**
     * 商品列表（goods_type = 2）
     */
    fun loadGoodsType2(notify: ResultCallback<T, BaseListInfo<GoogsInfo>>) {
        val data = EllatiaRequestArgs.create("App.Resource.Main")
            .add("goods_type", "2")
            .build()

        val api = service(EllatiaApi::class.java)
        subscribe(api.getResources(data), notify)
    }

    /**
     * discardResult is the function reference given to subscribeWithHandler for problem reports.
     * Its empty body drops the returned SimpleReturn.
     */
    companion object {
        /**
         * 忽略上报结果
         */
        private fun discardResult(sr: SimpleReturn) {
        }
    }
}
