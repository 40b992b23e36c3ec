/*
 * Binds a grid of shelved videos in which position 0 is always an "add more" tile and every later
 * position is a video card. In edit mode, tapping a card toggles its selection, updates
 * selectedMap and selectedCount together, and reports them through selectionListener. Outside edit
 * mode, a tap resumes the video at a stored chapter or opens the watch screen. bindItem reads
 * isEditMode only when a row is bound, so changing the flag affects visible rows only after they
 * are bound again.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.base.RecordAdapter
import app.databinding.VideoItemBookshelfGridBinding
import app.settings.UserManager
import com.aldator.ellatia.MainActivity
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VideoInfo
import com.aldator.ellatia.k_ui.KVideoPlayerActivity
import com.tencent.mmkv.MMKV

class BookshelfVideoAdapter(list: ArrayList<VideoInfo>, ctx: Context) :
    RecordAdapter<VideoInfo>(6, R.layout.video_item_bookshelf_grid, list) {
    var isEditMode = false
    /**
     * Only edit-mode taps in handleItemClick change this count, and nothing in this class resets
     * it.
     */
    var selectedCount = 0
    /**
     * Both key and value are the video_id, so the map works as a set of selected ids and is handed
     * to the listener as is.
     */
    var selectedMap = HashMap<Int, Int>()
    var selectionListener: ResultCallback? = null
    var context: Context = ctx

    override fun bindItem(
        binding: ViewDataBinding, item: VideoInfo, position: Int
    ) {
        val binding = binding as VideoItemBookshelfGridBinding
        // Position 0 shows the add tile whatever its item holds, but the VIP badge further down is
        // still set from that item.
        if (position == 0) {
            binding.llData.visibility = View.GONE
            binding.addView.visibility = View.VISIBLE
        } else {
            binding.llData.visibility = View.VISIBLE
            binding.addView.visibility = View.GONE
            if (isEditMode) {
                binding.imgSel.visibility = View.VISIBLE
                updateCheckIcon(binding.imgSel, item.isSelect)
            } else {
                binding.imgSel.visibility = View.GONE
            }
            // Only data rows get this listener; taps on the add tile go to handleMoreClick
            // instead.
            binding.llData.setOnClickListener {
                handleItemClick(item, binding, it)
            }
        }
        if (item.isVip) {
            binding.vipIcon.visibility = View.VISIBLE
            binding.vipIcon.setImageResource(R.mipmap.ic_freevip)
        } else if (item.isSVip) {
            binding.vipIcon.visibility = View.VISIBLE
            binding.vipIcon.setImageResource(R.mipmap.ic_freesvip)
        } else {
            binding.vipIcon.visibility = View.GONE
        }
        binding.addView.setOnClickListener {
            handleMoreClick(it)
        }
    }

    private fun handleItemClick(item: VideoInfo, binding: VideoItemBookshelfGridBinding, view: View) {
        if (isEditMode) {
            item.isSelect = !item.isSelect
            if (item.isSelect) {
                // Selecting the same video id twice leaves one entry, because the map is keyed by
                // id.
                selectedMap[item.video_id] = item.video_id
            } else {
                selectedMap.remove(item.video_id)
            }
            updateCheckIcon(binding.imgSel, item.isSelect)
            // 通知选中数量变化
            selectionListener?.onRangeResult(data.size - 1, if (item.isSelect) ++selectedCount else --selectedCount, selectedMap)
        } else {
            val videoId = item.video_id
            // The key joins the user id, the video id, a space and "chapterId", so each user keeps
            // their own resume point per video. The default of 0 means no chapter is saved, and
            // the result is nullable because defaultMMKV() is safe-called.
            val lastChapterId: Int? = MMKV.defaultMMKV()?.getInt("${UserManager.getUserId()}$videoId chapterId", 0)
            // Both null and 0 fall back to the generic watch screen, and any other value starts
            // the player at that chapter.
            if (lastChapterId == null || lastChapterId == 0) {
                item.goWatchActivity(binding.llData, true)
            } else {
                KVideoPlayerActivity.start(context, item.video_id, item.thumb, lastChapterId, item.name, isGoFromVideoShelf = true)
            }
        }
    }

    private fun handleMoreClick(view: View) {
        if (!isEditMode) {
            // In edit mode, taps on the add tile do nothing.
            MainActivity.getInstance()?.selectTabIcon(2)
            MyApplication.tracker.logEvent("发现更多好书点击量")
        }
    }

    fun updateCheckIcon(icon: ImageView, isSelected: Boolean) {
        icon.setImageResource(if (isSelected) R.mipmap.bookshelf_xz else R.mipmap.bookshelf_wxz_lb)
    }
}
