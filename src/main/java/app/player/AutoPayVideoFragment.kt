/*
 * Mirrors the novel list for video clips, reading pages from loadAutoPurchaseVideos and sending
 * toggles to setAutoPurchaseClipFeature. Its lifecycle order is the same: onCreateView sets
 * binding, then onViewCreated builds the adapter, requests page 1 and installs the item and
 * refresh listeners. The page field is shared by refresh, load-more and both request methods, so
 * each request fetches whatever page it holds when called. Local AutoPayVideoChapter records are
 * added or removed only after the presenter calls back.
 */
package app.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.adapter.AutoPayVideoAdapter
import app.adapter.ItemActionCallback
import app.databinding.AutoPayBaseBinding
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.k_entity.AutoPayVideoChapter
import com.aldator.ellatia.k_entity.VideoInfo
import com.aldator.ellatia.k_ui.autopay.AutoPayActivity
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Same flow as the novel list, but for video clips. It also depends on an AutoPayActivity host,
 * since the casts throw otherwise.
 */
class AutoPayVideoFragment: Fragment() {
    /**
     * lateinit, so it may only be read after onCreateView has assigned it.
     */
    lateinit var binding: AutoPayBaseBinding

    /**
     * Starts at 1; onRefresh sets it back to 1, and onLoadMore adds 1 before requesting, so the
     * first load-more fetches page 2.
     */
    var page = 1
    var adapter: AutoPayVideoAdapter? = null
    /**
     * Given to AutoPayVideoAdapter once in onViewCreated; new items arrive through setData and
     * addData.
     */
    var videos = arrayListOf<VideoInfo>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        adapter = AutoPayVideoAdapter(videos)
        binding.recyclerView.adapter = adapter
        requestPage()
        adapter?.autoPayListener = object : ItemActionCallback {
            // The clip id doubles as clip_id in the local record; action 1 inserts a record with
            // open = 1, and any other action removes the existing one.
            override fun onItemAction(id: Int, action: Int) {

                (requireActivity() as AutoPayActivity).presenter().setAutoPurchaseClipFeature(id, action) {
                    // Keep the local auto-pay record in step with the chosen setting
                    if (action == 1) {
                        MyApplication.database().autoPayVideoChapterRepository.insert(AutoPayVideoChapter(clip_id = id, open = 1))
                    } else {
                        // A missing record makes findId return null, and then nothing is deleted.
                        MyApplication.database().autoPayVideoChapterRepository.findId(id)?.let {
                            MyApplication.database().autoPayVideoChapterRepository.delete(it)
                        }
                    }
                }
            }

        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh resets paging to page 1 and disables load-more during the reload; the
                // first page enables it again.
                page = 1
                binding.refreshLayout.setEnableLoadMore(false)
                requestPage()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Counts up on every load-more, with nothing here limiting it; once an empty page
                // arrives, finishLoadMoreWithNoMoreData stops further loads.
                page++
                requestMore()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false for attachToParent leaves attaching the returned root to the framework.
        binding = AutoPayBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun requestPage() {
        (requireActivity() as AutoPayActivity).presenter().loadAutoPurchaseVideos(page) { _, data ->
            applyFirstPage(data)
        }
    }

    private fun requestMore() {
        (requireActivity() as AutoPayActivity).presenter().loadAutoPurchaseVideos(page) { _, data ->
            applyNextPage(data)
        }
    }

    private fun applyFirstPage(pageInfo: BaseListInfo<VideoInfo>) {
        // When the first page is empty, the refresh layout is hidden behind emptyView and
        // load-more is not re-enabled.
        if (pageInfo.items.size  <=0) {
            binding.emptyView.visibility = View.VISIBLE
            binding.refreshLayout.visibility = View.GONE
            binding.refreshLayout.finishRefresh()
        } else {
            binding.emptyView.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
            adapter?.setData(pageInfo.items)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }

    /**
     * Pages after the first only append; the empty-view check is not applied here.
     */
    private fun applyNextPage(pageInfo: BaseListInfo<VideoInfo>) {
        if (pageInfo.items.size  <=0) {
            // No items means the end of the list was reached. The empty list is still passed to
            // addData and the load is still finished.
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        adapter?.addData(pageInfo.items)
        binding.refreshLayout.finishLoadMore()
    }
}
