/*
 * Pages through a video's chapters with ViewPager2, one VideoPlayerFragment2 per chapter. Each
 * fragment receives the whole chapter list, the three listeners and the pager through its
 * constructor. It receives its own position, its chapter's source path and the shared id, title
 * and thumb through a Bundle. The nested interfaces are the callback types those fragments are
 * given.
 */
package app.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.player.VideoPlayerFragment2
import com.aldator.ellatia.k_db.entity.VideoChapter
import java.util.ArrayList

class VideoPagerAdapter(
    fragment: Fragment,
    val videoId: Int,
    val title: String,
    val thumb: String,
    val videos: ArrayList<VideoChapter>,
    val pickedListener: OnVideoPickedListener,
    val payedListener: OnVideoPayedListener,
    val playerClickListener: OnPlayerViewClickListener,
    val viewPager: ViewPager2
) : FragmentStateAdapter(fragment) {
    /**
     * One page per chapter, so the count follows the videos list.
     */
    override fun getItemCount(): Int = videos.size

    /**
     * A new fragment is built on every call; position 2, for example, carries
     * videos[2].source_path as video_url.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = VideoPlayerFragment2(
            videos,
            pickedListener,
            payedListener,
            playerClickListener,
            viewPager
        )
        val bundle = Bundle().apply {
            putInt("videoId", videoId)
            putInt("position", position)
            putString("video_url", videos[position].source_path)
            putString("title", title)
            putString("thumb", thumb)
        }
        fragment.arguments = bundle
        return fragment
    }

    // 定义接口
    interface OnVideoPayedListener {
        /**
         * Carries a chapter position with a payed flag.
         */
        fun onPayed(position: Int, payed: Boolean)
    }

    // 定义接口
    interface OnVideoPickedListener {
        /**
         * Both the position and the chapter id may be null.
         */
        fun onPicked(position: Int?, chapterId: Int?)
    }

    interface OnPlayerViewClickListener {
        fun onClick()
    }
}
