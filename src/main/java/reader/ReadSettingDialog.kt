/*
 * A dialog that reads the reader settings from the ReadSettingManager singleton when it is built,
 * and writes each change back as the user makes it. The constructor does all the work. It sets the
 * layout and picks colours from the loader's night mode. It then fills the brightness, text-size
 * and page-mode controls from stored values before attaching their listeners, so filling them
 * fires nothing. Brightness also goes to BrightnessUtils with the activity, text size goes to the
 * loader, and page mode is only stored.
 */
package reader

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ReadSettingPageModeAdapter
import brightness.BrightnessUtils
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.PageModeInfo
import com.aldator.ellatia.k_entity.PageModeSelectListener

/**
 * The reader's settings at the bottom of the screen: brightness (or the system's), text size,
 * page-turn mode, and auto paging, which autoPageListener starts. Choices are kept by
 * ReadSettingManager and given to the loader at once.
 */
class ReadSettingDialog(
    val activity: Activity,
    val loader: PageLoader?,
    val autoPageListener: View.OnClickListener
) : Dialog(activity) {

    private val manager = ReadSettingManager.getInstance()

    init {
        setContentView(R.layout.dialog_read_setting)
        // Pins the dialog to the bottom edge at full width; its height follows the layout's
        // content.
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A null loader counts as day mode, because only an explicit true selects the dark
        // colours.
        val nightMode = loader?.isNightMode == true
        findViewById<View>(R.id.ll_read_setting).setBackgroundResource(if (nightMode) R.color.C_252525 else R.color.white)
        val textColor = activity.resources.getColor(if (nightMode) R.color.c_5a5a5a else R.color.black_353535)
        // Every listed label gets the same colour, the checkbox included, since a CheckBox is a
        // TextView subclass.
        for (id in intArrayOf(R.id.tv_brightness, R.id.cb_brightness_auto, R.id.tv_text_size_title, R.id.tv_font_minus,
                R.id.tv_font_size, R.id.tv_font_plus, R.id.tv_page_mode, R.id.tv_auto_page)) {
            findViewById<TextView>(id).setTextColor(textColor)
        }
        initBrightness()
        initTextSize()
        initPageMode()
        // Auto paging is left entirely to the caller's listener, which receives the tapped view;
        // this dialog stores nothing for it and does not dismiss itself.
        findViewById<View>(R.id.tv_auto_page).setOnClickListener(autoPageListener)
    }

    private fun initBrightness() {
        val seekBar = findViewById<SeekBar>(R.id.sb_brightness)
        val auto = findViewById<CheckBox>(R.id.cb_brightness_auto)
        seekBar.progress = manager.getBrightness()
        auto.isChecked = manager.isBrightnessAuto()
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Changes made in code are ignored, so only the user's drags are stored and
                // applied.
                if (!fromUser) return
                // Moving the bar leaves the system brightness.
                auto.isChecked = false
                // When the box was checked, unchecking it runs its listener first, which stores
                // auto as false and reapplies the previous stored level. This line then stores the
                // new value and the next line applies it, so the bar's value wins.
                manager.setBrightness(progress)
                BrightnessUtils.setBrightness(activity, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // Checking hands brightness back to the system. Unchecking restores the last stored manual
        // level, or 128 if none was ever stored.
        auto.setOnCheckedChangeListener { _, checked ->
            manager.setBrightnessAuto(checked)
            if (checked) BrightnessUtils.setDefaultBrightness(activity)
            else BrightnessUtils.setBrightness(activity, manager.getBrightness())
        }
    }

    private fun initTextSize() {
        val size = findViewById<TextView>(R.id.tv_font_size)
        size.text = manager.getTextSize().toString()
        findViewById<View>(R.id.tv_font_minus).setOnClickListener {
            // Steps one below the stored size. At the minimum of 12 the result is 11, which fails
            // the bound, so the tap does nothing.
            val textSize = manager.getTextSize() - 1
            if (textSize >= ReadSettingManager.TEXT_SIZE_MIN) {
                loader?.setTextSize(textSize)
                size.text = textSize.toString()
            }
        }
        findViewById<View>(R.id.tv_font_plus).setOnClickListener {
            // Likewise one above the stored size; at 30 the tap is ignored, because 31 exceeds the
            // maximum.
            val textSize = manager.getTextSize() + 1
            if (textSize <= ReadSettingManager.TEXT_SIZE_MAX) {
                loader?.setTextSize(textSize)
                size.text = textSize.toString()
            }
        }
    }

    private fun initPageMode() {
        // Listed in the order of the PAGE_MODE_ values, so a position is its mode.
        val modes = listOf(
            PageModeInfo(activity.getString(R.string.page_mode_cover), ReadSettingManager.PAGE_MODE_COVER),
            PageModeInfo(activity.getString(R.string.page_mode_slide), ReadSettingManager.PAGE_MODE_SLIDE),
            PageModeInfo(activity.getString(R.string.page_mode_none), ReadSettingManager.PAGE_MODE_NONE)
        )
        val recyclerView = findViewById<RecyclerView>(R.id.rv_page_mode)
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // The adapter receives the stored mode and the three modes. A selection only writes the
        // chosen mode to the manager; nothing here passes it to the loader.
        recyclerView.adapter = ReadSettingPageModeAdapter(activity, manager.getPageMode(), modes, object : PageModeSelectListener {
            override fun selectListener(pageModeInfo: PageModeInfo) {
                manager.setPageMode(pageModeInfo.mode)
            }
        })
    }
}
