/*
 * Shows a centered dialog where the user picks how many chapters to unlock in bulk and sees the
 * coin total, then hands that count to an IndexCallback. The focus listener, text watcher and
 * field click handler each recompute the total as price times the entered number. The text watcher
 * also caps the entry at count. type sets the starting total: count chapters when it is 1,
 * otherwise ten. payMode decides whether confirm reports a fixed 10 or the typed number.
 */
package app.dialog

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import app.settings.UserManager

/**
 * 批量解锁弹窗 选择完数值后回调
 */
class BatchPayDialog(
    context: Context?,
    var type: Int,
    var count: Int,
    var price: Int,
    listener: IndexCallback
) : CenterDialog(context) {

    /**
     * onPayModeClick sets this to 2, and onConfirmClick reads it to choose which count to report.
     */
    var payMode = 2 // 1: 固定10章 2: 按输入章数
    var listener: IndexCallback? = listener

    companion object {

        fun show(
            context: Context?,
            type: Int,
            count: Int,
            price: Int,
            listener: IndexCallback
        ): BatchPayDialog {
            // Logs an exposure event each time the dialog is opened through this factory.
            MyApplication.tracker.logEvent("批量订阅弹窗曝光")
            val dialog = BatchPayDialog(context, type, count, price, listener)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }

    override fun createView(): View {
        val view: View = layoutInflater.inflate(R.layout.dialog_batch_pay, null)
        val tvCoins = view.findViewById<TextView>(R.id.tv_coins)
        val tvTotalCoins = view.findViewById<TextView>(R.id.tv_total_coins)
        val etChapterNum = view.findViewById<EditText>(R.id.et_chapter_num)
        val rlCustom = view.findViewById<RelativeLayout>(R.id.rl_custom)
        etChapterNum.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (hasFocus) {  // 点击输入框
                        val imm =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // Forces the soft keyboard open when the field gains focus.
                        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED)
                        // Only for type 2 is the field highlighted and its total recomputed, with
                        // an empty field reset to 0, so the pre-set ten-chapter total is replaced.
                        if (type == 2) {
                            rlCustom.setBackgroundResource(R.drawable.shape_rect_ffffff_bb86ff_5)
                            val etChapterNumText = etChapterNum.text.toString()
                            if (etChapterNumText.isEmpty()) {
                                tvTotalCoins.text = "0"
                                etChapterNum.setText("0")
                            } else {
                                tvTotalCoins.text = price.times(etChapterNumText.toInt()).toString()
                            }
                        }
                    }
                }

            }
        // Initial total: with price 5 and count 20, type 1 shows 100, while any other type shows
        // 50 for ten chapters.
        if (type == 1) {
            tvTotalCoins.text = price.times(count).toString()
        } else {
            tvTotalCoins.text = price.times(10).toString()
        }
        // The watcher is attached only after this, so setting the starting text runs no cap check
        // or total update.
        etChapterNum.setText(count.toString())
        tvCoins.text = UserManager.getUserInfo().coins.toString()
        etChapterNum.inputType = InputType.TYPE_CLASS_NUMBER
        etChapterNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val etChapterNumText = s.toString()
                if (etChapterNumText.isEmpty()) {
                    tvTotalCoins.text = "0"
                } else {
                    // An entry above count is replaced by count; with count 20, typing 35 resets
                    // the field to 20 and the total to price times 20. The nested setText runs
                    // this watcher once more, and that pass takes the else branch.
                    if (etChapterNumText.toInt() > this@BatchPayDialog.count) {
                        etChapterNum.setText(this@BatchPayDialog.count.toString())
                        tvTotalCoins.text =
                            (this@BatchPayDialog.price.times(this@BatchPayDialog.count)).toString()
                    } else {
                        tvTotalCoins.text =
                            (etChapterNumText.toInt().times(this@BatchPayDialog.price)).toString()
                    }
                }
            }
        })
        etChapterNum.setOnClickListener {
            onPayModeClick(etChapterNum, tvTotalCoins, it)
        }
        // 关闭
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            onCloseClick(it)
        }
        // 确认
        view.findViewById<TextView>(R.id.tv_batch_pay).setOnClickListener {
            onConfirmClick(etChapterNum, it)
        }
        return view
    }

    private fun onConfirmClick(
        etChapterNum: EditText,
        view: View
    ) {
        // With payMode 2 the field text is parsed as an Int and passed on, and the dialog closes
        // after the listener returns.
        listener?.onIndexSelected(if (payMode == 1) 10 else etChapterNum.text.toString().toInt())
        this.dismiss()
    }

    private fun onPayModeClick(
        etChapterNum: EditText,
        tvTotalCoins: TextView,
        view: View
    ) {
        // Clicking the field selects typed-count mode and refreshes the total from the current
        // text, writing 0 into an empty field.
        payMode = 2
        val etChapterNumText = etChapterNum.text.toString()
        if (etChapterNumText.isEmpty()) {
            tvTotalCoins.text = "0"
            etChapterNum.setText("0")
        } else {
            tvTotalCoins.text =
                ((price.times(etChapterNumText.toInt())).toString())
        }
    }

    private fun onCloseClick(view: View) {
        this.dismiss()
    }
}
