/*
 * Loads the host activity's auto-purchase novel list page by page into a RecyclerView inside a
 * pull-to-refresh layout, and sends each item's on/off action to the presenter. onCreateView must
 * run first to set binding; onViewCreated then sets up the adapter, asks for page 1 and installs
 * the listeners. The shared page counter decides which page each presenter call fetches. The
 * callback used, applyFirstPage or applyNextPage, decides whether results go through setData with
 * the empty-view check or through addData.
 */
package app.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.adapter.AutoPayAdapter
import app.adapter.ItemActionCallback
import app.databinding.ChapterListBinding
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.k_entity.AutoPayChapter
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_ui.autopay.AutoPayActivity
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Pages through the novels set for auto-purchase and lets each be switched on or off. The host
 * must be an AutoPayActivity, or the casts below throw.
 */
class AutoPayChapterFragment: Fragment() {

    /**
     * Set in onCreateView; being lateinit, any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ChapterListBinding

    /**
     * Page sent to loadAutoPurchaseNovels; refresh resets it to 1 and load-more raises it before
     * asking, so after page 1 the next load asks for page 2.
     */
    var page = 1
    var adapter: AutoPayAdapter? = null
    /**
     * Handed to the adapter at creation; later pages reach the adapter through setData and
     * addData, not through this field.
     */
    var novels = arrayListOf<NovelInfo>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        adapter = AutoPayAdapter(novels)
        binding.recyclerView.adapter = adapter
        requestPage()
        adapter?.listener = object : ItemActionCallback {
            // The id is sent to the server and also stored as novel_id; only action 1 writes a
            // local record, and every other value is handled as off.
            override fun onItemAction(id: Int, action: Int) {
                (requireActivity() as AutoPayActivity).presenter().setAutoPurchaseFeature(id, action) { data ->
                    // Keep the local auto-pay record in step with the chosen setting
                    if (action == 1) {
                        MyApplication.database().autoPayChapterRepository.insert(AutoPayChapter(novel_id = id, open = 1))
                    } else {
                        // findId can return null, so switching off a novel with no local record
                        // leaves the database unchanged.
                        MyApplication.database().autoPayChapterRepository.findId(id)?.let {
                            MyApplication.database().autoPayChapterRepository.delete(it)
                        }
                    }
                }
            }

        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh starts over from page 1, with load-more turned off while the
                // first page reloads; the first page turns it on again.
                page = 1
                binding.refreshLayout.setEnableLoadMore(false)
                requestPage()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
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
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        binding = ChapterListBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun requestPage() {
        (requireActivity() as AutoPayActivity).presenter().loadAutoPurchaseNovels(page) { _, data ->
            applyFirstPage(data)
        }
    }

    private fun requestMore() {
        (requireActivity() as AutoPayActivity).presenter().loadAutoPurchaseNovels(page) { _, data ->
            applyNextPage(data)
        }
    }

    private fun applyFirstPage(pageInfo: BaseListInfo<NovelInfo>) {
        // After a refresh an empty first page leaves load-more off, because
        // setEnableLoadMore(true) runs only in the else branch.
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

    private fun applyNextPage(pageInfo: BaseListInfo<NovelInfo>) {
        // An empty page marks the end of the data, but addData and finishLoadMore below still run
        // for it.
        if (pageInfo.items.size  <=0) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        adapter?.addData(pageInfo.items)
        binding.refreshLayout.finishLoadMore()
    }
}
