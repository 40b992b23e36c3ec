/*
 * Builds a configurable text-input dialog from a layout whose title, edit field, clear icon,
 * length counter and two buttons are each optional. createView fills the title and button labels
 * and binds the edit field through bindEditText. bindEditText attaches InputTextWatcher, which
 * shows the clear icon and character count as text changes. Each button dismisses the dialog
 * before calling its listener, so callers read the entered value through getText afterward.
 */
package app.dialog

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.aldator.ellatia.R

/**
 * Every text argument is optional; a null or blank title hides the title view, and null button
 * texts keep the layout's own labels.
 */
class InputDialog(context: Context,
                  val title: String? = null,
                  val content: String? = null,
                  val leftText: String? = null,
                  val rightText: String? = null,
                  val editMaxLength: Int = 0,//输入长度的限制
                  val leftClickListener: View.OnClickListener? = null,
                  val rightClickListener: View.OnClickListener? = null,
                  val layout: Int = R.layout.dialog_edit_name)
    : CenterDialog(context) {
    /**
     * Holds the bound field so getText can still read it after the dialog has been dismissed by a
     * button.
     */
    var editText: EditText? = null

    override fun createView(): View {
        val view = layoutInflater.inflate(layout, null)

        //初始化title
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        if (title.isNullOrBlank()) {
            tvTitle?.visibility = View.GONE
        } else {
            tvTitle?.text = title
        }
        //初始化editText
        bindEditText(view)

        //初始化左边text
        val tvLeft = view.findViewById<TextView>(R.id.tv_left)
        if (leftText != null && tvLeft != null) {
            tvLeft.text = leftText
        }
        //左边点击事件
        tvLeft?.setOnClickListener {
            // Dismissing before calling the listener means a listener that reopens or replaces the
            // dialog is not undone by a later dismiss.
            dismiss()
            leftClickListener?.onClick(tvLeft)
        }

        //初始化右边text
        val tvRight = view.findViewById<TextView>(R.id.tv_right)
        if (rightText != null && tvRight != null) {
            tvRight.text = rightText
        }
        //右边点击事件
        tvRight?.setOnClickListener {
            dismiss()
            rightClickListener?.onClick(tvRight)
        }

        return view
    }

    fun bindEditText(view: View) {
        val clearView = view.findViewById<ImageView>(R.id.clear)
        val lengthView = view.findViewById<TextView>(R.id.editLength)
        if (clearView != null) {
            // The clear icon starts hidden; InputTextWatcher shows it only once the field holds
            // text.
            clearView.visibility = View.INVISIBLE
        }
        editText = view.findViewById(R.id.edit)
        // Prefilled content is set before the watcher is attached, so the clear icon and length
        // counter are not updated for the initial text.
        editText?.setText(content)
        //编辑监听
        editText?.addTextChangedListener(InputTextWatcher(clearView, lengthView))
        //清除按钮点击
        clearView?.setOnClickListener {
            editText?.setText("")
        }
        // The filter is installed after the initial setText, so prefilled content longer than
        // editMaxLength is not cut; only later edits are limited.
        editText?.filters = arrayOf(InputFilter.LengthFilter(editMaxLength))

    }

    fun getText(): String {
        // If no edit view was found, editText is null and toString on the null text returns "null"
        // rather than an empty string.
        return editText?.text.toString()
    }

    /**
     * Updates the optional clear icon and length counter after every edit; for example, typing
     * "abc" shows the icon and sets the counter to "3".
     */
    class InputTextWatcher(private val clearView: ImageView?, private val lengthView: TextView?) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (clearView != null) {
                clearView.visibility = if (s?.isNotEmpty() == true)
                    View.VISIBLE else View.INVISIBLE
            }
            if (lengthView != null) {
                lengthView.text = s?.length.toString()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
}
