/*
 * Binds WelfareInfo task rows. The title language comes from lang_type, and a progress bar appears
 * for repeated tasks or task_identify 9. The task button either reports the id or calls goTask
 * with the stored context.
 */
package app.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.RecordAdapter
import app.databinding.WelfareItemBinding
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.WelfareInfo

class WelfareAdapter(context: Context) : RecordAdapter<WelfareInfo>(6, R.layout.item_welfare) {

    var itemContext:Context? = context
    override fun bindItem(binding: ViewDataBinding, t: WelfareInfo, position: Int) {
        super.bindItem(binding, t, position)

        val result = binding as WelfareItemBinding

        val lang = MyApplication.getInstance().activityResources.getString(R.string.lang_type)
        // A lang_type of "2" shows title_en; any other value shows title_tw.
        if (lang.equals("2")){
            result.titleText.text = t.title_en
        }else{
            result.titleText.text = t.title_tw
        }
        result.taskButton.setOnClickListener { handleItemClick(t) }
        // A times value above 1 takes priority over task_identify 9. For example, times 3 and
        // speed 1 shows 1 of 3, while task 9 measures read_time against unit_num.
        if (t.times > 1){
            result.progressLayout.visibility = View.VISIBLE
            result.progressBar.max = t.times
            result.progressBar.progress = t.speed
        }else if (t.task_identify == 9){
            result.progressLayout.visibility = View.VISIBLE
            result.progressBar.max = t.unit_num
            result.progressBar.progress = t.read_time
        }else{
            result.progressLayout.visibility = View.GONE
        }
    }

    private fun handleItemClick(t: WelfareInfo) {
        // A task_status of 1 sends the id to taskClickListener and is dropped if none is set; any
        // other status calls goTask with itemContext.
        if (t.task_status == 1){
            taskClickListener?.invoke(t.id)
        }else{
            t.goTask(itemContext)
        }
    }

    var taskClickListener: ((id:Int) -> Unit)? = null

}
