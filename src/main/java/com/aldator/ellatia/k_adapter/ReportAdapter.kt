/*
 * Shows one group of report reasons and marks the single selected row. The selection lives in
 * selectedPosition, and every change rebinds the whole list, so each row redraws its icon from
 * that value.
 */
package com.aldator.ellatia.k_adapter

import androidx.databinding.ViewDataBinding
import app.base.RecordAdapter
import app.databinding.ItemReportBinding
import com.aldator.ellatia.R

/**
 * One group of report reasons. A tap marks its row as the group's only choice and tells the
 * listener the group's index and the reason's text; clearSelection unmarks the group.
 */
class ReportAdapter(reasons: List<String>, var groupIndex: Int) :
    RecordAdapter<String>(6, R.layout.item_report, reasons) {

    /**
     * -1 means nothing is selected.
     */
    var selectedPosition = -1
    private var listener: OnReportSelectedListener? = null

    fun setListener(listener: OnReportSelectedListener) {
        this.listener = listener
    }

    fun clearSelection() {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun bindItem(binding: ViewDataBinding, datas: String, position: Int) {
        super.bindItem(binding, datas, position)
        val result = binding as ItemReportBinding
        result.reasonText.text = datas
        // If row 2 is marked and row 4 is tapped, selectedPosition becomes 4 and the full rebind
        // gives row 2 the bookshelf_wxz icon.
        if (selectedPosition == position) {
            result.selectIcon.setImageResource(R.mipmap.bookshelf_xz)
        } else {
            result.selectIcon.setImageResource(R.mipmap.bookshelf_wxz)
        }
        result.root.setOnClickListener {
            selectedPosition = position
            notifyDataSetChanged()
            // The listener hears of the tap after the marks are redrawn, and gets groupIndex so
            // one listener can serve several groups.
            listener?.onSelected(groupIndex, datas)
        }
    }

    interface OnReportSelectedListener {
        fun onSelected(groupIndex: Int, itemContent: String)
    }
}
