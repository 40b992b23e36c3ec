/*
 * setSignData rebuilds the whole row on each call. Each entry of the list becomes one inflated
 * cell, added left to right in list order, with its style chosen by whether its index falls before
 * signDays.
 */
package com.aldator.ellatia.k_util.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.SignListInfo

/**
 * The sign-in week: one cell for each day of the list, with its day number and the coins it
 * rewards. The first signDays cells are marked as signed.
 */
class WelfareSignView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setSignData(signDays: Int, list: List<SignListInfo>) {
        // Clearing first means a repeated call replaces the cells instead of adding to them.
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        // Each cell is inflated with this view as parent but not attached, so it gets LinearLayout
        // params and is added by addView below.
        list.forEachIndexed { index, info ->
            val cell = inflater.inflate(R.layout.item_sign_day, this, false)
            val tvCoins = cell.findViewById<TextView>(R.id.tv_sign_coins)
            val tvDay = cell.findViewById<TextView>(R.id.tv_sign_day)
            tvCoins.text = "+" + info.coins
            // The day number is the position plus 1; nothing is read from info for it.
            tvDay.text = context.getString(R.string.sign_day, index + 1)
            // With signDays 3, indices 0 to 2 are marked. Zero or less marks none, and a value
            // beyond the list size marks all.
            val signed = index < signDays
            cell.setBackgroundResource(if (signed) R.drawable.shape_rect_ffeccb_f7413c_8 else R.drawable.shape_rect_f7f7f7_8)
            val color = context.getColor(if (signed) R.color.accent_red else R.color.text_secondary)
            tvCoins.setTextColor(color)
            tvDay.setTextColor(color)
            addView(cell)
        }
    }
}
