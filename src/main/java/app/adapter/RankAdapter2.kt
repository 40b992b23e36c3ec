/*
 * Binds String rows to item_rank; bindItem only casts the binding to RankItemBinding and sets no
 * views.
 */
package app.adapter

import androidx.databinding.ViewDataBinding
import app.base.RecordAdapter
import app.databinding.RankItemBinding
import com.aldator.ellatia.R

class RankAdapter2(list: ArrayList<String>) : RecordAdapter<String>(6, R.layout.item_rank, list) {
    override fun bindItem(binding: ViewDataBinding, datas: String, position: Int) {
        val result = binding as RankItemBinding
    }


}
