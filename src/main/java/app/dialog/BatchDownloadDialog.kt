/*
 * Shows a bottom sheet of purchase options for downloading chapters of a novel, then either starts
 * the download or sends the user to recharge. onCreateView fills the list with an adapter whose
 * selection callback writes selectedIndex and requiredCoins. onBuyClick later reads those two
 * fields and compares the cost with the user's coin balance. Both paths of the buy button, and the
 * close button, dismiss the sheet.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.BuyPercent
import com.aldator.ellatia.k_ui.RechargeActivityK
import app.adapter.BatchDownloadAdapter
import app.settings.UserManager
import toast.ToastUtils
import app.base.BaseSheetDialog

/**
 * 批量下载弹窗
 */
class BatchDownloadDialog(
    context: Context?,
    list: ArrayList<BuyPercent>,
    var novelId: Int,
    var chapterId: Int
) : BaseSheetDialog(context) {


    /**
     * Position of the option last reported by the adapter; it stays 0 until the adapter calls
     * back.
     */
    var selectedIndex = 0
    /**
     * Coin cost of the chosen option as text, parsed as a float when the buy button is pressed.
     */
    var requiredCoins = ""
    var buyPercents: ArrayList<BuyPercent> = list

    companion object {
        fun show(
            context: Context?,
            list: ArrayList<BuyPercent>,
            novelId: Int,
            chapterId: Int
        ): BatchDownloadDialog {
            val dialog = BatchDownloadDialog(context, list, novelId, chapterId)
            // Back press and outside taps do not close it, so only the close or buy button
            // dismisses it.
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }

    override fun onCreateView(): View {
        val view: View = layoutInflater.inflate(R.layout.dialog_batch_download, null)
        val rvDownload = view.findViewById<RecyclerView>(R.id.rv_download)
        view.findViewById<TextView>(R.id.tv_coins).text = UserManager.getUserInfo().coins
        rvDownload.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val adapter = BatchDownloadAdapter(context, buyPercents)
        rvDownload.adapter = adapter
        // The adapter reports each selection through adapterListener, which stores the position
        // and cost for onBuyClick.
        adapter.selectionListener = ::adapterListener
        view.findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            onBuyClick(it)
        }
        view.findViewById<RelativeLayout>(R.id.rl_close).setOnClickListener {
            onCloseClick(it)
        }
        return view
    }

    private fun adapterListener(position: Int, coins: String) {
        selectedIndex = position
        requiredCoins = coins
    }

    private fun onBuyClick(view: View) {
        // Balance and cost are both parsed as floats; for example, balance "30" against cost "50"
        // gives 30 < 50, so the recharge branch runs.
        if (UserManager.getUserInfo().coins.toFloat() < requiredCoins.toFloat()) {
            ToastUtils.show(context.getString(R.string.coins_not_enough))
            // 跳转充值中心
            RechargeActivityK.start(context)
        } else {
            // The novel and chapter ids go to the download handler together with the fixed -1 and
            // the chosen option's index.
            MyApplication.instance.bookUtils.handleDownloadResult(
                novelId,
                chapterId,
                -1,
                selectedIndex
            )
        }
        this.dismiss()
    }

    private fun onCloseClick(view: View) {
        this.dismiss()
    }
}
