/*
 * Lets the user rate a novel with stars and write a comment, then sends both through the
 * presenter. start puts the novel id, name and image into the Intent, and readIntentExtras reads
 * them back into fields and the binding. A flag shared by the star listener stops the rating from
 * going back to zero once a star is chosen. Submitting checks the text length and star count
 * before calling addFeedback, whose callback updates CommentActivity and closes this screen.
 */
package com.aldator.ellatia.k_ui.pinglun

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.SimpleReturn
import com.aldator.ellatia.k_ui.XiaoShuoBaseActivity
import app.databinding.ActivityScoreBinding
import kotlin.jvm.internal.Ref
import app.ellatia.request.CommentRequest
import storage.KeyValueStore
import toast.ToastUtils

class ScoreActivity : XiaoShuoBaseActivity<CommentRequest<ScoreActivity>, ActivityScoreBinding>(R.layout.activity_score) {

    var novelId = 0

    var bookName: String? = ""

    var bookImage: String? = ""

    companion object {

        /**
         * These extra keys must match the ones read in readIntentExtras; passing a novelId of 0
         * makes the screen close at once.
         */
        fun start(context: Context, novelId: Int, bookName: String?, bookImage: String?) {
            context.startActivity(
                Intent(context, ScoreActivity::class.java)
                    .apply {
                        putExtra("novel_id", novelId)
                        putExtra("BOOK_NAME", bookName)
                        putExtra("BOOK_IMAGE", bookImage)
                    }
            )
        }
    }

    override fun readIntentExtras() {
        // A missing novel_id extra also yields 0, which counts as invalid; the early return skips
        // filling in the binding.
        novelId = intent.getIntExtra("novel_id", 0)
        if (novelId == 0) {
            finish()
            return
        }

        bookName = intent.getStringExtra("BOOK_NAME")
        bookImage = intent.getStringExtra("BOOK_IMAGE")
        getBinding().setImage(bookImage)
        getBinding().tvBookName.text = bookName
    }

    override fun setClickListeners() {
        getBinding().ivClose.setOnClickListener {
            onCloseClick(it)
        }
        getBinding().tvSubmit.setOnClickListener {
            onSubmitClick(it)
        }
    }

    override fun setupRatingListener() {
        // The lambda captures this ref, so its value lasts across rating events for as long as the
        // listener is set.
        val isSelStar = Ref.BooleanRef()

        getBinding().starBar.setOnRatingEnsureChangeListener { rating ->
            onStarRatingChanged(isSelStar, rating)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {}

    private fun onStarRatingChanged(isSelStar: Ref.BooleanRef, rating: Int) {
        if (rating > 0) {
            isSelStar.element = true
            // The highlighted background is never reset here, even if the rating later changes.
            getBinding().tvSubmit.setBackgroundResource(R.drawable.selector_rect_f52b3b_22)
        }

        // Once a star has been picked, the rating cannot go back to zero
        if (rating == 0) {
            if (isSelStar.element) {
                getBinding().starBar.setNum(1)
            }
        }

        // Any rating outside 1 to 5, such as 0, leaves the description unchanged.
        when (rating) {
            1 -> {
                getBinding().tvStarDesc.text = getString(R.string.score_star1)
            }

            2 -> {
                getBinding().tvStarDesc.text = getString(R.string.score_star2)
            }

            3 -> {
                getBinding().tvStarDesc.text = getString(R.string.score_star3)
            }

            4 -> {
                getBinding().tvStarDesc.text = getString(R.string.score_star4)
            }

            5 -> {
                getBinding().tvStarDesc.text = getString(R.string.score_star5)
            }
        }
    }

    private fun onSubmitClick(view: View) {
        val content = getBinding().etContent.text.toString()
        // Length is measured after trimming, so "  abcdefghi  " counts as 9 and is rejected, but
        // the untrimmed text is what gets sent.
        if (content.trim().length < 10) {
            ToastUtils.show(getString(R.string.comment_text_min))
            return
        }

        if (content.trim().length > 500) {
            ToastUtils.show(getString(R.string.comment_text_max))
            return
        }

        // With no star chosen the click does nothing and shows no message; a missing sysId is sent
        // as "0".
        if (getBinding().starBar.getNum() > 0) {
            presenter.addFeedback(
                KeyValueStore.mmkv.getInt("sysId", 0).toString(),
                novelId,
                content,
                getBinding().starBar.getNum()
            ) { activity, data -> onCommentSubmitted(activity, data) }
        }
    }

    private fun onCommentSubmitted(activity: ScoreActivity?, data: SimpleReturn) {
        val commentActivity = CommentActivity.peekActivity()
        // If no CommentActivity is returned, the null-safe calls skip hiding the tip and the
        // screen still finishes.
        val tipView = commentActivity?.getBinding()?.tvTip
        tipView?.visibility = View.GONE
        finish()
    }

    private fun onCloseClick(view: View) {
        finish()
    }
}
