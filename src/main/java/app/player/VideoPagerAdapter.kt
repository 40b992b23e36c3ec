/*
 * Splits the full chapter list into pages of 30 for a ViewPager2. It creates one VideoListFragment
 * per page and passes the page index in its arguments, so each fragment can cut out its own slice.
 */
package app.player

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.adapter.VideoPagerAdapter.OnVideoPayedListener
import app.adapter.VideoPagerAdapter.OnVideoPickedListener
import com.aldator.ellatia.k_db.entity.VideoChapter

class VideoPagerAdapter(fragment: Fragment, private val videoId: Int, private val thumb : String?,
                        private val videoList:ArrayList<VideoChapter>,
                        private val fragmentManager: FragmentManager,
                        private val bottomSheet: VideoListBottomSheet,
                        private val prePosition:Int?, private val videoPickedListener: OnVideoPickedListener?,
                        private val videoPayedListener: OnVideoPayedListener) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        // Ceiling division: 60 chapters give 2 pages, 65 give 3, and an empty list gives none.
        if (videoList.size % 30 == 0) {
            return videoList.size/30
        } else {
            return videoList.size / 30 + 1
        }
    }

    override fun createFragment(position: Int): Fragment {
        // 根据位置创建对应的 Fragment 实例
        val fragment = VideoListFragment(videoId,thumb,videoList,fragmentManager,bottomSheet,prePosition,videoPickedListener,videoPayedListener)
        val args = Bundle()
        // VideoListFragment reads this key back to work out its chapter range.
        args.putInt("position", position)
        fragment.arguments = args
        return fragment
    }
}
