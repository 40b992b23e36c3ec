/*
 * Shows a non-cancelable purchase dialog listing a BuyPercent option for each entry, along with
 * the user's coin balance. The adapter reports each tap through adapterListener, which stores the
 * chosen position and price in this dialog's fields. Pressing buy compares the balance with that
 * stored price. If the balance is short, it shows a toast and opens the recharge screen. Otherwise
 * it passes novelId, chapterId and the chosen position to the application's book utilities. The
 * dialog closes either way.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BuyPercentAdapter
import app.settings.UserManager
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.BuyPercent
import com.aldator.ellatia.k_ui.RechargeActivityK
import toast.ToastUtils

class BatchPayDialog2(context: Context?, var percentList:ArrayList<BuyPercent>, var novelId:Int,var chapterId:Int) : CenterDialog(context) {

    /**
     * Row index last reported by the adapter; it is passed on as the last argument of
     * handleDownloadResult when the purchase goes ahead.
     */
    var selectedPosition=0
    /**
     * Price text of the selected row, kept as a String and parsed with toFloat only when buy is
     * pressed.
     */
    var selectedPrice=""
    override fun createView(): View {
        val inflate = layoutInflater.inflate(R.layout.dialog_batch_pay_sale, null)
        val rvDownload = inflate.findViewById<RecyclerView>(R.id.rv_download)
        val tvCoins = inflate.findViewById<TextView>(R.id.tv_coins)
        // The balance is read once here for display, but the buy handler reads it again, so the
        // comparison uses the value current at tap time.
        val coins=UserManager.userInfo.coins
        tvCoins.text=coins
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation=LinearLayoutManager.VERTICAL
        rvDownload.layoutManager=linearLayoutManager
        val downloadAdapter = BuyPercentAdapter(context, percentList)
        rvDownload.adapter=downloadAdapter
        // Binds the private method as a function reference, so each adapter selection overwrites
        // both selectedPosition and selectedPrice.
        downloadAdapter.itemSelectedListener = ::adapterListener

        inflate.findViewById<TextView>(R.id.tv_buy).setOnClickListener{
            // Both sides are parsed as floats, so "120" < "150.0" goes to recharge, while an equal
            // balance of "150" goes to the download branch.
            if (UserManager.userInfo.coins.toFloat() < selectedPrice.toFloat()) {
                // 余额不足
                ToastUtils.show(context.getString(R.string.coins_not_enough))
                // 跳转到充值页面
               RechargeActivityK.start(context)
            }else{
                MyApplication.getInstance().bookUtils.handleDownloadResult(novelId,chapterId,0,selectedPosition)
            }
            // Runs after either branch, so a short balance also closes the purchase dialog while
            // the recharge screen opens.
            dismiss()
        }

        inflate.findViewById<RelativeLayout>(R.id.rl_close).setOnClickListener{
            dismiss()
        }

        return inflate
    }

    private fun adapterListener(position: Int, price: String) {
        selectedPosition=position
        selectedPrice=price
    }


    companion object{
        /**
         * Creates, locks against back-press cancel, and shows the dialog, returning it so the
         * caller can dismiss it later.
         */
        fun show(context: Context?,percentList: ArrayList<BuyPercent>,novelId:Int,chapterId:Int):BatchPayDialog2{
            val batchPayDialog=BatchPayDialog2(context,percentList,novelId,chapterId)
            batchPayDialog.setCancelable(false)
            batchPayDialog.show()
            return batchPayDialog
        }
    }
}
