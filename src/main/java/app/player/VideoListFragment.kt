/*
 * Shows one page of up to 30 chapters in a three-column grid inside the chapter list sheet. The
 * page index comes from the "position" argument and is turned into a slice of the full chapter
 * list. That slice goes to VideoChapterAdapter with the full list, the sheet and the listeners, so
 * taps can reach the player.
 */
package app.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.VideoPagerAdapter.OnVideoPayedListener
import app.adapter.VideoPagerAdapter.OnVideoPickedListener
import com.aldator.ellatia.R
import com.aldator.ellatia.k_db.entity.VideoChapter
import com.aldator.ellatia.k_ui.KVideoPlayerActivity

class VideoListFragment(private val videoId: Int, private val thumb : String?,
                        private val videoList:ArrayList<VideoChapter>,
                        private val fragmentManager: FragmentManager,
                        private val bottomSheet: VideoListBottomSheet,
                        private val prePosition:Int?, private val videoPickedListener: OnVideoPickedListener?,
                        private val videoPayedListener: OnVideoPayedListener) : Fragment() {


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video_list, container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 在这里获取传进来的参数

        // 根据参数进行页面相关设置
        val args = arguments
        // This is null only when no arguments Bundle is set; a Bundle without the key gives 0.
        var position = args?.getInt("position")
        // These are the one-based inclusive bounds of this page: page 2 covers chapters 61 to 90.
        val startPosition = if(position!=null){
            position * 30 + 1
        }else{
            null
        }
        val endPosition = if(position!=null){
            position * 30 + 30
        }else{
            null
        }
        val chapters = ArrayList<VideoChapter>()
        if (startPosition != null && endPosition != null) {
            for (i in startPosition..endPosition) {
                // Copying stops at the end of the list, so with 65 chapters page 2 copies only 61
                // to 65; i-1 turns the number back into a zero-based index.
                if(i<=videoList.size){
                    chapters.add(videoList[i-1])
                }
            }
        }
        val recycleView = view.findViewById<RecyclerView>(R.id.videoListRecycleView)
        // The adapter gets both the full list and this page's slice, plus the page index it needs
        // to number cells globally.
        val videoChapterAdapter = VideoChapterAdapter(activity as KVideoPlayerActivity?,thumb,videoList,chapters,position,fragmentManager,bottomSheet,prePosition,
            videoPickedListener,videoPayedListener)
        recycleView.layoutManager = GridLayoutManager(view.context, 3)
        recycleView.adapter = videoChapterAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
