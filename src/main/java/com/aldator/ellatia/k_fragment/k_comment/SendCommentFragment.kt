/*
 * Overlay for writing a comment that sends it through the presenter and keeps the input box above
 * the soft keyboard. While the fragment is resumed, a global layout listener on the activity's
 * decor view compares the visible frame's bottom with a recorded screenHeight. The difference is
 * taken as the keyboard height and drives both keyboardVisible and the bottom margin of editBack.
 * Callers set the target with setBookId and, for a reply, call setReply before the fragment
 * resumes. The send button checks the trimmed length, and submitComment pops the fragment once the
 * presenter's callback runs.
 */
package com.aldator.ellatia.k_fragment.k_comment

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.ViewGroup
import android.view.ViewTreeObserver
import app.databinding.FragmentSendCommentBinding
import app.ellatia.request.CommentRequest
import keyboard.KeyboardUtils
import com.android.baselib.ui.base.BindingFragment
import com.aldator.ellatia.R
import storage.KeyValueStore
import util.ScreenUtils
import app.book.setOnSafeClick
import toast.ToastUtils
import kotlin.math.abs

class SendCommentFragment : BindingFragment<CommentRequest<SendCommentFragment>, FragmentSendCommentBinding>() {
    /**
     * The last measured height difference, used to skip layout passes where nothing moved.
     */
    private var keyboardHeight = 0
    var keyboardVisible: Boolean = false//键盘是否显示
    /**
     * When true, the next layout pass opens the keyboard and records screenHeight if it is still
     * 0, and the flag is cleared after that one pass.
     */
    var keyboardCheckPending = false
    /**
     * Visible-frame bottom taken as the no-keyboard baseline. It is 0 until the pending branch
     * records it once.
     */
    var screenHeight = 0
    /**
     * 0 sends a new comment through addFeedback, and any other value goes to editFeedback with
     * this id.
     */
    var replyId = 0
    var replyPending = false
    var hint = ""

    var targetId = -1
    var savedId = -1
    var savedPosition = -1
    override fun getLayoutId(): Int {
        return R.layout.fragment_send_comment
    }

    override fun isOverlay(): Boolean {
        return true
    }

    /**
     * Removes the layout listener that onResume adds, so it stops running on the activity's decor view
     * once this fragment is past onPause.
     */
    override fun onPause() {
        super.onPause()
        removeKeyboardListener()
    }

    /**
     * Stores the reply id and the hint. replyPending makes the next onResume clear the text, and
     * refreshView shows the hint.
     */
    fun setReply(reply: Int = 0, str: String) {
        replyPending = true
        replyId = reply
        hint = str
        Log.e(TAG, "setReply: $replyId $hint")
    }


    override fun refreshView() {
        binding.editText.setHint(hint)
    }

    override fun onResume() {
        super.onResume()
        addKeyboardListener()
        // A reply set through setReply clears any leftover text only once; later onResume calls keep the
        // draft.
        if (replyPending) {
            binding.editText.setText("")
            replyPending = false
        }
    }

    override fun initView() {
        // Tapping the binding's click target closes the overlay and hides the keyboard if it is
        // up.
        binding.setClickListener {
            dismissComment()
            if (keyboardVisible) {
                KeyboardUtils.hideSoftInput(context)
            }
        }
        binding.sendText.setOnSafeClick {
            val s = binding.editText.getText()
            // The trimmed text must be 10 to 499 characters long, so 9 shows the minimum toast and
            // 500 shows the maximum toast. The text that is sent is not trimmed.
            if (s.trim().length < 10) {
                ToastUtils.show(getString(R.string.comment_text_min))
            } else if (s.trim().length >= 500) {
                ToastUtils.show(getString(R.string.comment_text_max))
            } else {
                submitComment(s.toString())
                KeyboardUtils.hideSoftInput(binding.editText)
            }
        }
    }

    fun addKeyboardListener() {
        //  监听键盘弹起
        val rootView = activity?.getWindow()?.getDecorView()
        Log.e(TAG, "initData: addOnGlobalLayoutListener ")
        // The same keyboardListener instance must be registered here and removed in
        // removeKeyboardListener, or the removal would not match.
        rootView?.getViewTreeObserver()?.addOnGlobalLayoutListener(keyboardListener)
    }

    /**
     * Returns to new-comment mode with no target, so a send before setBookId uses -1.
     */
    fun resetReply() {
        replyId = 0
        targetId = -1
    }
    fun resetSavedTarget() {
        savedId = -1
        savedPosition = -1
    }

    fun removeKeyboardListener() {
        val rootView = activity?.getWindow()?.getDecorView()
        rootView?.getViewTreeObserver()?.removeOnGlobalLayoutListener(keyboardListener)
        Log.e(TAG, "initData: removeOnGlobalLayoutListener $rootView")
    }

    fun dismissComment() {
        // Pops the most recent entry of the parent fragment manager's back stack.
        parentFragmentManager.popBackStack()
    }

    val visibleRect: Rect = Rect()

    val keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
        Log.e(TAG, "initData:windowListener $keyboardCheckPending")
        // Fills visibleRect with the window's visible frame, whose bottom moves up while the
        // keyboard covers the window.
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(visibleRect)

        if (keyboardCheckPending) {
            KeyboardUtils.showSoftInput(binding.editText)
            keyboardCheckPending = false
            if (screenHeight == 0) {
                screenHeight = visibleRect.bottom
            }
        }

        // For example, a screenHeight of 2400 and a bottom of 1600 give 800.
        val heightDiff: Int = screenHeight - visibleRect.bottom
        Log.e(TAG,"initData: screenHeight $screenHeight keyboardHeight $heightDiff  mKeyboardHeight $keyboardHeight    mRect " + visibleRect + "  " + visibleRect.bottom + "  ")

        // An unchanged difference means the keyboard has not moved, so margins and visibility stay
        // as they are.
        if (heightDiff == keyboardHeight) {
            return@OnGlobalLayoutListener
        }
        // The keyboard counts as visible past a fifth of screenHeight. With 2400, 800 > 480 gives
        // true, while a 100 px bar gives false.
        keyboardVisible = abs(heightDiff) > (screenHeight / 5)

        keyboardHeight = heightDiff
        Log.e(TAG, "initData: $heightDiff $keyboardVisible $screenHeight")
        val context: Context? = getContext()

        // 按键盘高度调整输入框底部边距
        if (context != null) {
            val v = binding.editBack
            // Converting from px to dp and back gives a margin of about heightDiff pixels, and a
            // difference of 0 puts the box back at the bottom.
            val margin = ScreenUtils.pxToDp(heightDiff)
            val layoutParams = v.getLayoutParams()

            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.bottomMargin = ScreenUtils.dpToPx(margin)
            }
            // Setting the params again applies the changed margin and requests a new layout.
            v.setLayoutParams(v.getLayoutParams())
        }
    }

    interface Callback {
        fun onComplete()
    }

    private fun submitComment(comment: String) {

        // Reads sysId from the MMKV store with a default of 0 and sends it as a string.
        val sysId = KeyValueStore.mmkv.getInt("sysId", 0)

        if (replyId == 0) {
            presenter.addFeedback(sysId.toString(), targetId, comment) { fragment, result ->
                ToastUtils.show(getString(R.string.comment_done))
                dismissComment()
            }
        } else {
            presenter.editFeedback(sysId.toString(), targetId, replyId, comment, notify = { fragment, result ->
                ToastUtils.show(getString(R.string.comment_done))
                dismissComment()
            })
        }
    }

    var callback: Callback? = null

    fun setBookId(bookId: Int) {
        targetId = bookId
    }
}
