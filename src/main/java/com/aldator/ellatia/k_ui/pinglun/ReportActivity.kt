/*
 * start puts the target id, reportType and identifyType into the intent, and initData reads them
 * back with defaults of 0, 1 and 1. initListeners builds one adapter per group of reasons, and
 * onRestoreState attaches the shared clickListener to all three. clickListener stores the chosen
 * text and clears the other groups. Submit sends that text through reportFile only when it is not
 * empty and commentId is not 0.
 */
package com.aldator.ellatia.k_ui.pinglun

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.aldator.ellatia.R
import com.aldator.ellatia.k_adapter.ReportAdapter
import com.aldator.ellatia.k_ui.XiaoShuoBaseActivity
import app.databinding.ActivityReportBinding
import app.ellatia.request.CommentRequest
import storage.KeyValueStore
import toast.ToastUtils.show

/**
 * Shows three groups of report reasons and submits the single chosen reason for one comment,
 * book or chapter.
 */
class ReportActivity : XiaoShuoBaseActivity<CommentRequest<ReportActivity>, ActivityReportBinding>(R.layout.activity_report) {
    /**
     * Null until initListeners creates them. The group indexes 0, 1 and 2 given to ReportAdapter
     * are the values clickListener switches on.
     */
    var typeOneAdapter: ReportAdapter? = null
    var typeTwoAdapter: ReportAdapter? = null
    var typeThreeAdapter: ReportAdapter? = null
    /**
     * Read from the intent in initData; 0 means there is no target, and submit then sends nothing.
     */
    var commentId = 0
    var reportType = 0
    var identifyType = 0
    var typeOneReasons: List<String> = ArrayList()
    var typeTwoReasons: List<String> = ArrayList()
    var typeThreeReasons: List<String> = ArrayList()
    /**
     * Holds the text of the chosen reason, which is the value reportFile sends; empty means
     * nothing has been chosen yet.
     */
    var selectedReason: String = ""

    override fun initListeners() {
        // Reason texts come from string resources: four in group one, two in group two and six in
        // group three.
        typeOneReasons = listOf(
            getString(R.string.report_type1_1),
            getString(R.string.report_type1_2),
            getString(R.string.report_type1_3),
            getString(R.string.report_type1_4)
        )
        typeTwoReasons = listOf(getString(R.string.report_type2_1), getString(R.string.report_type2_2))
        typeThreeReasons = listOf(
            getString(R.string.report_type3_1),
            getString(R.string.report_type3_2),
            getString(R.string.report_type3_3),
            getString(R.string.report_type3_4),
            getString(R.string.report_type3_5),
            getString(R.string.report_type3_6)
        )
        typeOneAdapter = ReportAdapter(typeOneReasons, 0)
        binding.typeOneRecycler.adapter = typeOneAdapter
        typeTwoAdapter = ReportAdapter(typeTwoReasons, 1)
        binding.typeTwoRecycler.adapter = typeTwoAdapter
        typeThreeAdapter = ReportAdapter(typeThreeReasons, 2)
        binding.typeThreeRecycler.adapter = typeThreeAdapter
    }

    override fun initData() {
        commentId = intent.getIntExtra("COMMENT_ID", 0)
        reportType = intent.getIntExtra("report_type", 1)
        identifyType = intent.getIntExtra("identify_type", 1)
        // Each group shows two reasons per row.
        binding.typeOneRecycler.layoutManager = GridLayoutManager(this, 2)
        binding.typeTwoRecycler.layoutManager = GridLayoutManager(this, 2)
        binding.typeThreeRecycler.layoutManager = GridLayoutManager(this, 2)
    }

    override fun bindEvents() {
        binding.backButton.setOnClickListener { finish() }
        binding.submitButton.setOnClickListener {
            // Submit is blocked with a prompt until a reason has been picked.
            if (selectedReason == "") {
                show("請選擇舉報內容")
                return@setOnClickListener
            }
            // With commentId 0 the screen stays open and nothing is sent. Otherwise the stored
            // sysId, or 0 if none is stored, is sent as a string, and the screen closes after a
            // toast.
            if (commentId != 0) {
                presenter.reportFile(KeyValueStore.mmkv.getInt("sysId", 0).toString(), selectedReason, commentId,reportType,identifyType) { _, _ ->
                    show(getString(R.string.report_done))
                    finish()
                }
            }
        }
    }

    override fun onRestoreState(bundle: Bundle?) {
        // All three adapters share one listener, so a pick in any group goes through the same
        // clearing logic; an adapter that is still null gets no listener.
        typeOneAdapter?.setListener(clickListener)
        typeTwoAdapter?.setListener(clickListener)
        typeThreeAdapter?.setListener(clickListener)
    }

    // Only one reason may be selected across the three groups
    val clickListener: ReportAdapter.OnReportSelectedListener = object : ReportAdapter.OnReportSelectedListener {
        override fun onSelected(groupIndex: Int, itemContent: String) {
            // Example: a pick in group 1 clears groups 0 and 2 and stores that text. An index
            // outside 0 to 2 clears nothing but still replaces selectedReason.
            when (groupIndex) {
                0 -> {
                    typeTwoAdapter?.clearSelection()
                    typeThreeAdapter?.clearSelection()
                }
                1 -> {
                    typeOneAdapter?.clearSelection()
                    typeThreeAdapter?.clearSelection()
                }
                2 -> {
                    typeOneAdapter?.clearSelection()
                    typeTwoAdapter?.clearSelection()
                }
            }
            selectedReason = itemContent
        }
    }

    companion object {
        /**
         * identifyType follows a defaulted parameter, so callers that skip reportType must pass
         * identifyType by name. identifyType tells what commentId is (1 a comment, 2 a book, 3 a
         * chapter). A commentId of 0 starts nothing.
         */
        fun start(context: Context, commentId: Int, reportType: Int=1,identifyType:Int=1) {
            if (commentId == 0) return
            // These extra keys must match the ones initData reads; if reportType or identifyType
            // is missing there, it falls back to 1.
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra("COMMENT_ID", commentId)
            intent.putExtra("report_type", reportType)
            intent.putExtra("identify_type", identifyType)
            context.startActivity(intent)
        }
    }
}
