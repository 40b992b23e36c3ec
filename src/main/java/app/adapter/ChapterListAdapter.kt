/*
 * Binds chapter rows for a chapter list. Each row shows a download status, a lock icon or a pay
 * mark depending on whether the chapter can be read, a night or day palette, and a highlight for
 * the current chapter. The three public flags are read only at bind time, so a change to one shows
 * only on rows bound afterwards.
 */
package app.adapter

import android.graphics.Color
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.ChapterItemBinding
import app.base.RecordAdapter
import com.aldator.ellatia.R
import com.aldator.ellatia.k_db.entity.BookChapter

class ChapterListAdapter : RecordAdapter<BookChapter>(
    6,
    R.layout.item_chapter,
    ArrayList()
) {
    /**
     * Compared with getId() of each chapter; the matching row gets the highlight colour and the
     * read icon.
     */
    var currentChapterId = 0

    var nightMode = false

    var showPayMark = false
    override fun bindItem(baseArgBinding: ViewDataBinding, bookChapter: BookChapter, position: Int) {
        val binding = baseArgBinding as ChapterItemBinding
        val context = binding.downloadStatus.context
        if (bookChapter.isDownload) {
            binding.downloadStatus.text = context.getString(R.string.has_download)
        } else {
            binding.downloadStatus.text = context.getString(R.string.un_download)
        }
        // Icon image and payMark are reset on every bind because rows are reused. A readable
        // chapter hides the icon; a locked one shows it unless showPayMark swaps it for the pay
        // mark.
        binding.lockIcon.setImageResource(R.mipmap.icon_suo)
        binding.payMark.visibility = View.GONE
        if (bookChapter.isCanRead) {
            binding.lockIcon.visibility = View.GONE

        } else {
            binding.lockIcon.visibility = View.VISIBLE
            if (showPayMark) {
                binding.payMark.visibility=View.VISIBLE
                binding.lockIcon.visibility=View.GONE
            }
        }
        if (nightMode) {
            binding.downloadStatus.setTextColor(Color.parseColor("#656565"))

            binding.titleText.setTextColor(Color.parseColor("#656565"))
            binding.rowLayout.setBackgroundColor(Color.parseColor("#393939"))
        }else{
            binding.downloadStatus.setTextColor(Color.parseColor("#B3B3B3"))

            binding.rowLayout.setBackgroundColor(Color.parseColor("#F2F2F2"))
            binding.titleText.setTextColor(Color.parseColor("#1a1a1a"))
        }
        // Runs after the palette block so the highlight colour replaces the title colour just set.
        // It also forces the icon visible and hides the pay mark, even for a locked chapter.
        if (bookChapter.getId() == currentChapterId) {
            binding.titleText.setTextColor(Color.parseColor("#F7413C"))
            binding.lockIcon.setImageResource(R.mipmap.icon_read_chapter)
            binding.lockIcon.visibility = View.VISIBLE
            binding.payMark.visibility = View.GONE
        }
    }
}
