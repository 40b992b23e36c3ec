/*
 * Shows one page of chapter thumbnails in a grid, numbering each cell from the page index and
 * showing an overlay on chapters that cannot be watched yet. A tap reads that overlay's visibility
 * to pick a path. An unlocked chapter closes the list sheet and reports the pick. A locked chapter
 * is bought at once when auto-pay is on and there are enough coins; otherwise the list closes and
 * a payment sheet opens. Each callback gets the chapter's zero-based place in the full list, which
 * is num minus one.
 */
package app.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.VideoPagerAdapter.OnVideoPayedListener
import app.adapter.VideoPagerAdapter.OnVideoPickedListener
import app.settings.UserManager
import com.bumptech.glide.Glide
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_db.entity.VideoChapter
import com.aldator.ellatia.k_ui.KVideoPlayerActivity

/**
 * videoList holds only this page's chapters, and tabNum is the page index used to rebuild global
 * chapter numbers.
 */
class VideoChapterAdapter(private val activity: KVideoPlayerActivity?, private val thumb : String?,private val videos:ArrayList<VideoChapter>
                          ,private val videoList:ArrayList<VideoChapter>,private val tabNum:Int?,
                          private val fragmentManager: FragmentManager, private val bottomSheet: VideoListBottomSheet,
                          private val prePosition:Int?, private val videoPickedListener: OnVideoPickedListener?,
                          private val videoPayedListener: OnVideoPayedListener)
    : RecyclerView.Adapter<VideoChapterAdapter.VideoChapterViewHolder>() {


    class VideoChapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface ItemListener {
        /**
         * item被点击
         *
         */
        fun onItemSelected()


    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoChapterViewHolder {
        val layoutInflater = LayoutInflater.from(parent.getContext())
        val view = layoutInflater.inflate(R.layout.video_list_item, parent, false)
        return VideoChapterViewHolder(view)
    }
    override fun onBindViewHolder(holder: VideoChapterViewHolder, position: Int) {
        // One-based chapter number across all pages: tabNum 1 and position 4 give 1*30+4+1 = 35.
        // It is null when no page index was given.
        val num = if(tabNum!=null){
            tabNum * 30 + position + 1
        }else{
            null
        }
        val tvNum = holder.itemView.findViewById<TextView>(R.id.tvVideoNum)
        tvNum.text = "${activity?.getString(R.string.num)}${num}${activity?.getString(R.string.ji)}"
        Glide.with(holder.itemView.findViewById<ImageView>(R.id.thumbImage)).load(thumb)
            .placeholder(R.mipmap.img_default_loading)//加载中占位图
            .into(holder.itemView.findViewById<ImageView>(R.id.thumbImage))
        val item = videoList[position]
        // The overlay's visibility is the lock state the click handler reads later, so both
        // branches must set it because holders are reused.
        if(item.isCanWatch){
            holder.itemView.findViewById<ConstraintLayout>(R.id.lockLayout).visibility = View.INVISIBLE
        }else{
            holder.itemView.findViewById<ConstraintLayout>(R.id.lockLayout).visibility = View.VISIBLE
        }
        holder.itemView.setOnClickListener {
            when (holder.itemView.findViewById<ConstraintLayout>(R.id.lockLayout).visibility) {
                View.VISIBLE -> {
                    val userInfoBean  = UserManager.getUserInfo()
                    val autoPayVideoChapter = MyApplication.instance.autoPayVideoChapterRepository.findId(item.video_id)
                    // Instant purchase needs auto-pay on for this video and a coin balance
                    // strictly above the chapter price; an equal balance goes to the payment
                    // sheet.
                    if(autoPayVideoChapter.isAuto()==1 && userInfoBean.coins.toInt()>item.coins){
                        activity?.showProgressDialog()
                        activity?.presenter
                            ?.purchaseSingleChapter(
                                item.id
                            ) { t, response ->
                                MyApplication.instance.dataViewModel.showProgressDialog.value = false
                                // After the purchase reply, the progress dialog is hidden through
                                // the shared view model and pay state is refreshed. The chapter is
                                // then reported as paid at index num-1, for example 34 for chapter
                                // 35.
                                MyApplication.pay.refresh()
                                if(num!=null){
                                    videoPayedListener?.onPayed(num-1,true)
                                }

                            }
                    }else{
                        //弹起支付
                        bottomSheet.dismiss()
                        // The sheet gets the zero-based chapter index, or null when there is no
                        // page index, and it cannot be cancelled by the user.
                        var payBottomSheet = VideoPayBottomSheet(item,videoPickedListener,videoPayedListener,prePosition,
                            num?.minus(1),false,null,true)
                        payBottomSheet.setCancelable(false)
                        payBottomSheet.show(fragmentManager, null)
                    }
                }
                View.INVISIBLE -> {
                    bottomSheet.dismiss()
                    videoPickedListener?.onPicked(num!! - 1, item.id)
                }
                View.GONE -> {

                }
            }
        }
    }
    override fun getItemCount(): Int {
        return videoList.size
    }
}
