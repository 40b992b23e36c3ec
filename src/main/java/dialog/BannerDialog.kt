/*
 * Shows the banners in one CenterDialog built around an inflated layout. A single index, shared by
 * the close and picture listeners, picks which banner is loaded and which one a tap opens, and the
 * dismiss listener clears the held popup so isShowing turns false.
 */
package dialog

import android.app.Activity
import android.view.View
import app.book.ImageLoader
import app.databinding.DialogHomeHuodongBinding
import app.dialog.CenterDialog
import com.aldator.ellatia.k_entity.HomeBannerInfo

/**
 * The home popup: the banners' pictures, one at a time. A tap on the picture closes the popup and
 * opens the banner; either close button shows the next banner, or closes the popup after the
 * last. instance holds the one popup, so isShowing tells whether it is up.
 */
class BannerDialog {

    private var dialog: CenterDialog? = null

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun show(activity: Activity, banners: List<HomeBannerInfo>) {
        // A popup already up is closed first, so a second show replaces it rather than stacking on
        // top of it.
        dialog?.dismiss()
        val binding = DialogHomeHuodongBinding.inflate(activity.layoutInflater)
        var index = 0
        val popup = object : CenterDialog(activity) {
            override fun createView(): View = binding.root
        }
        val showNext = View.OnClickListener {
            index++
            if (index < banners.size) {
                ImageLoader.loadThumb(binding.imgHuodong, banners[index].thumb)
            } else {
                popup.dismiss()
            }
        }
        binding.imgHuodongClose.setOnClickListener(showNext)
        binding.imgHuodongClose2.setOnClickListener(showNext)
        binding.imgHuodong.setOnClickListener {
            popup.dismiss()
            banners[index].jump(activity)
        }
        // The old popup closed above may report its dismissal after the new one is stored, and the
        // identity check keeps that late report from clearing the new popup.
        popup.setOnDismissListener { if (dialog === popup) dialog = null }
        // banners must not be empty, since index 0 is read here before anything is shown.
        ImageLoader.loadThumb(binding.imgHuodong, banners[index].thumb)
        dialog = popup
        popup.show()
    }

    companion object {
        val instance = BannerDialog()
    }
}
