/*
 * Shows the daily check-in dialog with the current streak day and a sign view filled from the
 * check-in list, and its companion holds the once-per-day logic. needShowToday reads the last
 * saved year, month and date, overwrites them with today's GMT+8 date, then compares the old
 * values with today. A second call on the same day therefore returns false. The check button
 * forwards the dialog to the ItemClickCallback for logged-in users and otherwise opens the login
 * screen.
 */
package app.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.SignListInfo
import com.aldator.ellatia.k_ui.DengluActivity
import com.aldator.ellatia.k_util.view.WelfareSignView
import app.settings.UserManager
import storage.KeyValueStore
import java.util.Calendar
import java.util.TimeZone

class SignDialog(
    context: Context?,
    var signDay: Int,
    signList: List<SignListInfo>,
    listener: ItemClickCallback
) : CenterDialog(context) {

    var signList: List<SignListInfo>? = signList
    var listener: ItemClickCallback? = listener

    companion object {


        // 判断保存的日期是否早于今天，并刷新保存的日期
        fun needShowToday(): Boolean {
            // Setting the zone before reading fields makes the day boundary GMT+8 instead of the
            // device's own zone.
            val calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
            val currentYear = calendar[Calendar.YEAR]
            // Calendar months start at 0, so one is added; saveTodayDate stores the same 1-based
            // value.
            val currentMonth = calendar[Calendar.MONTH] + 1
            val currentDate = calendar[Calendar.DATE]

            // The saved values must be read before saveTodayDate overwrites them; -1 means no date
            // has been saved yet.
            val yearSaved = KeyValueStore.mmkv.getInt("year", -1)
            val monthSaved = KeyValueStore.mmkv.getInt("month", -1)
            val dateSaved = KeyValueStore.mmkv.getInt("date", -1)

            // 刷新保存的日期
            saveTodayDate()
            // 判断时间是否已保存，或者是否需要显示今日
            if (yearSaved == -1 || monthSaved == -1 || dateSaved == -1) {
                return true

            } else {
                // Example: with the same year and month saved, a saved date of 5 and today's date
                // of 6 returns true, while equal values on both sides fall through to false.
                if (yearSaved < currentYear) {  // 保存的年份小于当前实际年份，显示今日
                    return true
                } else if (monthSaved < currentMonth) { // 保存的月份小于当前实际月份，显示今日
                    return true
                } else if (dateSaved < currentDate) { // 保存的日期小于当前实际日期，显示今日
                    return true
                }
            }
            return false
        }


        // 保存当日的时间
        fun saveTodayDate() {
            val calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
            val currentYear = calendar[Calendar.YEAR]
            val currentMonth = calendar[Calendar.MONTH] + 1
            val currentDate = calendar[Calendar.DATE]

            KeyValueStore.mmkv.putInt("year", currentYear)
            KeyValueStore.mmkv.putInt("month", currentMonth)
            KeyValueStore.mmkv.putInt("date", currentDate)
        }


        fun show(
            context: Context?,
            signDay: Int,
            signList: List<SignListInfo>,
            listener: ItemClickCallback
        ): SignDialog {
            val dialog = SignDialog(context, signDay, signList, listener)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }

    override fun createView(): View {
        val view: View = layoutInflater.inflate(R.layout.dialog_day_sign, null)
        view.findViewById<TextView>(R.id.tv_day).text = signDay.toString()
        val signView: WelfareSignView = view.findViewById(R.id.sign_view)
        view.findViewById<View>(R.id.empty_layout).visibility = View.VISIBLE
        view.findViewById<View>(R.id.empty_layout1).visibility = View.VISIBLE
        // signList is a nullable var, so it is checked before being handed to the sign view with
        // the current day.
        if (null != signList) {
            signView.setSignData(signDay, signList!!)
        }
        view.findViewById<TextView>(R.id.tv_check_it).setOnClickListener {
            onCheckItClick(it)
        }
        view.findViewById<ImageView>(R.id.img_rule).setOnClickListener {
            onRuleClick(it)
        }
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            onCloseClick(it)
        }
        return view
    }


    private fun onCheckItClick(view: View) {
        if (UserManager.isLogin()) {
            // The dialog passes itself to the listener and does not dismiss itself here.
            listener?.onItemClicked(this)
        } else { // 未登录，跳转登录页面
            context.startActivity(
                Intent(
                    context,
                    DengluActivity::class.java
                )
            )
        }
    }

    private fun onRuleClick(view: View) {
        // Opens the rule dialog on top without closing this one.
        SignRuleDialog.show(context)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
