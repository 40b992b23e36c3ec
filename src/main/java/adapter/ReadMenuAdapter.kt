/*
 * Serves the reader menu rows to an AdapterView and colours each row from two flags. Both setters
 * store their flag and call notifyDataSetChanged, so every shown row goes back through getView and
 * picks up the new bookmark mark and night colours.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import app.databinding.ItemReadMenuBinding
import com.aldator.ellatia.R

/**
 * The reader's "more" menu: one row per item. With hideDownload the items are [bookmark, report],
 * else [download, bookmark, report]; the bookmark row's mark turns red while the chapter is
 * bookmarked.
 */
class ReadMenuAdapter(val activity: Activity, val items: List<String>, val hideDownload: Boolean) : BaseAdapter() {

    private var bookmarked = false
    private var nightMode = false

    fun setBookmarked(bookmarked: Boolean) {
        this.bookmarked = bookmarked
        notifyDataSetChanged()
    }

    fun setNightMode(nightMode: Boolean) {
        this.nightMode = nightMode
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): String = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row already carries its binding and is reused, so only a fresh row inflates
        // the layout.
        val binding: ItemReadMenuBinding = convertView?.let { DataBindingUtil.getBinding<ItemReadMenuBinding>(it) }
            ?: ItemReadMenuBinding.inflate(LayoutInflater.from(activity), parent, false)
        binding.tvType.text = items[position]
        // The bookmark row moves with the download row: with hideDownload false it is position 1,
        // otherwise position 0.
        val isBookmarkRow = position == (if (hideDownload) 0 else 1)
        // Each branch sets an image, so a reused row never keeps the red mark of another position.
        binding.imgType.setImageResource(if (isBookmarkRow && bookmarked) R.drawable.shape_oval_f7413c else R.drawable.shape_oval_656565)
        binding.llBg.setBackgroundResource(if (nightMode) R.color.black_353535 else R.color.white)
        binding.tvType.setTextColor(activity.resources.getColor(if (nightMode) R.color.C_ababab else R.color.c_5a5a5a))
        return binding.root
    }
}
