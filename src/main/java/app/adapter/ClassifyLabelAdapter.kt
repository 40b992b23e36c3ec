/*
 * Keeps one selected ClassifyLabel and shares a single SelectListener across all labels. When a
 * label reports a choice, its title is saved under label_title in KeyValueStore. The old label is
 * unmarked, both rows are redrawn and clickListener fires. The spacer setters insert blank labels
 * before selection is reset.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.RecordAdapter
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.ClassifyLabel
import com.aldator.ellatia.k_entity.SelectListener
import storage.KeyValueStore

class ClassifyLabelAdapter(list: List<ClassifyLabel>) :
    RecordAdapter<ClassifyLabel>(6, R.layout.item_table, list) {

    var selectListener: SelectListener? = null

    var selectedLabel:ClassifyLabel? = null

    var clickListener: View.OnClickListener? = null

    init {
        initSelection()
    }

    val selectedLabelId: Int
        get() = selectedLabel?.id ?: 0

    /**
     * 初始化选择(默认第一个选中)
     */
    fun initSelection(){
        // An empty or null list leaves selectedLabel and the listener untouched.
        if (data == null || data.isEmpty())return
        if (selectListener == null) {
            selectListener = object : SelectListener {
                override fun selectListener(select: ClassifyLabel) {
                    KeyValueStore.mmkv.encode("label_title", select.title.toString())
                    selectedLabel?.select = false
                    // The index is read before selectedLabel is replaced, so that the old row is
                    // the one redrawn.
                    val indexOf = data.indexOf(selectedLabel)
                    selectedLabel = select
                    notifyItemChanged(indexOf)
                    notifyItemChanged(data.indexOf(select))
                    clickListener?.onClick(null)
                }
            }
        }

        // Every call moves the selection back to index 0, including after the spacer setters
        // refill the list.
        selectedLabel = data[0]
        selectedLabel?.select = true
        //通用-传递事件
        for (label in data) {
            label.listener = selectListener
        }
    }

    fun setDataWithSpacerEvery5(newData: List<ClassifyLabel>) {
        setData(newData)
        var i = 1
        data?.let { data ->
            // 每隔5项插入一个占位项
            while (i * 6 - 1 < data.size) {
                val position = i * 6 - 1
                this.data!!.add(position, ClassifyLabel(0, ""))
                i++
            }
        }
        initSelection()
        notifyDataSetChanged()
    }

    fun setDataWithSpacerEvery4(newData: List<ClassifyLabel>) {
        setData(newData)
        var i = 1
        data?.let { data ->
            // 每隔4项插入一个占位项
            while (i * 5 - 1 < data.size) {
                val position = i * 5 - 1
                this.data!!.add(position, ClassifyLabel(0, ""))
                i++
            }
        }
        initSelection()
        notifyDataSetChanged()
    }

    @SuppressLint("ResourceAsColor")
    override fun bindItem(binding: ViewDataBinding, t: ClassifyLabel, position: Int) {
        super.bindItem(binding, t, position)


    }


}
