/*
 * Binds VideoInfo rows into AutoPayItemBinding. Each switch toggle goes through autoPayListener
 * with the row's video_id. Tapping the row opens KVideoPlayerActivity for that video with
 * autopay_manager set to true.
 */
package app.adapter

import android.content.Intent
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import app.base.RecordAdapter
import app.databinding.AutoPayItemBinding
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.VideoInfo
import com.aldator.ellatia.k_ui.KVideoPlayerActivity

class AutoPayVideoAdapter(list: ArrayList<VideoInfo>) :
    RecordAdapter<VideoInfo>(6, R.layout.item_video_autopay_list, list) {
    override fun bindItem(binding: ViewDataBinding, t: VideoInfo, position: Int) {
        val result = binding as AutoPayItemBinding

        // Checked sends action 1 and unchecked sends action 2, both with the row's video_id; if no
        // listener is set, the toggle is dropped.
        result.autoPaySwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked){
                    autoPayListener?.onItemAction(t.video_id,1)
                }else{
                    autoPayListener?.onItemAction(t.video_id,2)
                }
            }

        })
        result.itemLayout.setOnClickListener {
            result.itemLayout.context.startActivity(Intent(
                result.itemLayout.context, KVideoPlayerActivity::class.java
            ).putExtra("video_id",t.video_id).putExtra("autopay_manager",true))
        }

    }

    /**
     * The callback reads this property when the switch fires, so a listener assigned after rows
     * are bound still receives their toggles.
     */
    var autoPayListener: ItemActionCallback? = null

}
