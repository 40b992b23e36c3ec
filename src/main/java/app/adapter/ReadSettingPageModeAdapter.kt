/*
 * Binds a single-choice list of page modes as radio buttons. The chosen row is kept in
 * selectedPosition, and the listener is told of each tap.
 */
package app.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import app.book.PayPrefs
import app.databinding.ItemReadSettingRbBinding
import app.base.RecordAdapter
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.PageModeInfo
import com.aldator.ellatia.k_entity.PageModeSelectListener

class ReadSettingPageModeAdapter(
    context: Context,
    selectedPosition: Int,
    list: List<PageModeInfo>,
    listener: PageModeSelectListener
) : RecordAdapter<PageModeInfo>(
    6,
    R.layout.item_read_setting_rb, list
) {

    var context: Context? = context

    var listener: PageModeSelectListener? = listener

    var selectedPosition = selectedPosition

    /**
     * Set only inside a click, just before it is used to rebind the old row.
     */
    var previousPosition = -1

    override fun bindItem(baseArgBinding: ViewDataBinding, pageModeInfo: PageModeInfo, position: Int) {
        super.bindItem(baseArgBinding, pageModeInfo, position)
        val binding = baseArgBinding as ItemReadSettingRbBinding
        binding.pageModeInfo = pageModeInfo
        // The selected, checked and pressed states all follow selectedPosition, so a rebind shows
        // the current choice.
        binding.radioButton.isSelected = position == selectedPosition
        binding.radioButton.isChecked = position == selectedPosition
        // The background is chosen from the stored read theme, read again on each bind.
        if (PayPrefs.getReadTheme()==1) {
            binding.radioButton.setBackgroundResource(R.drawable.reader_select_read_set)
        } else {
            binding.radioButton.setBackgroundResource(R.drawable.reader_select_back)
        }
        binding.radioButton.isPressed = position == selectedPosition
        // The tapped button is updated in place, and only the previously selected row is rebound,
        // through notifyItemChanged with payload 0, so that it clears its marks. Tapping the
        // selected row again makes previous and current equal, and that row rebinds still
        // selected.
        binding.radioButton.setOnClickListener { view: View? ->
            binding.radioButton.isSelected = true
            binding.radioButton.isChecked = true
            binding.radioButton.isPressed = true
            listener?.selectListener(pageModeInfo)
            previousPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(previousPosition, 0)

        }
    }

}
