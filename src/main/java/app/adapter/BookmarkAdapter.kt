/*
 * Binds bookmark rows through RecordAdapter and only recolours the chapter title, summary, time
 * and divider line, picking a night or day palette from nightMode.
 */
package app.adapter

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.base.RecordAdapter
import app.databinding.BaseBookmarkBinding
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.BookmarkInfo
import java.util.ArrayList

class BookmarkAdapter() :
    RecordAdapter<BookmarkInfo>(6, R.layout.item_bookmark, ArrayList()) {

    /**
     * Read only at bind time, so rows already on screen keep their colours until they are bound
     * again.
     */
    var nightMode = false
    override fun bindItem(
        viewHolderBinding: ViewDataBinding,
        item: BookmarkInfo,
        position: Int
    ) {
        val binding = viewHolderBinding as BaseBookmarkBinding

        if (nightMode) {
            // At night the title, summary and time share one colour. By day the title gets a
            // colour of its own, while summary and time share another.
            binding.tvChapterTitle.setTextColor(Color.parseColor("#656565"))
            binding.tvSummary.setTextColor(Color.parseColor("#656565"))
            binding.tvTime.setTextColor(Color.parseColor("#656565"))
            binding.line.setBackgroundColor(Color.parseColor("#393939"))
        } else {
            binding.tvChapterTitle.setTextColor(Color.parseColor("#1A1A1A"))
            binding.tvSummary.setTextColor(Color.parseColor("#B3B3B3"))
            binding.tvTime.setTextColor(Color.parseColor("#B3B3B3"))
            binding.line.setBackgroundColor(Color.parseColor("#F2F2F2"))
        }
    }
}
