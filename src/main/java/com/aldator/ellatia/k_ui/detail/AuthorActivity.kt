/*
 * Shows an author's profile and a paged list of their novels, using the author id taken from the
 * intent. The profile is loaded and bound once. The novel list is driven by the refresh layout: a
 * pull to refresh resets page to 1 and replaces the adapter contents, and a load-more raises page
 * and appends.
 */
package com.aldator.ellatia.k_ui.detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.book.ImageLoader
import app.databinding.AuthorDetailBinding
import app.ellatia.request.AuthorRequest
import app.settings.UserManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.aldator.ellatia.R
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_ui.XiaoShuoBaseActivity
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.base.RecordAdapter

class AuthorActivity: XiaoShuoBaseActivity<AuthorRequest,AuthorDetailBinding>(R.layout.activity_author) {
    override fun initListeners() {
        binding.rlBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Number of the last requested batch. It is shared by the refresh and load-more paths.
     */
    var page=1
    var authorId=""
    var novels: ArrayList<NovelInfo> = ArrayList()
    var adapter=RecordAdapter<NovelInfo>(6,R.layout.item_author_book_list,novels)

    override fun initData() {
        // Calling toString on a missing extra gives the text "null", which is then used as the
        // author id.
        authorId = intent.getStringExtra("author_id").toString()
        // Hides the follow button when the viewer is looking at their own author page.
        if (authorId==UserManager.getUserId()){
            binding.btnFollow.visibility = View.GONE
        }
        request.loadAuthorInfo(authorId) { activity, bean ->
            binding.setAuthorInfo(bean)
            ImageLoader.loadCircleUrl(binding.imgAuthor,bean.avatar)
            // An empty signature is replaced by a default string, shown after the same prefix as a
            // real signature.
            if (bean.sign==""){
                binding.tvSign.text=getString(R.string.detail_tro1)+getString(R.string.author_sign)
            }else {
                binding.tvSign.text=getString(R.string.detail_tro1)+bean.sign
            }

        }
        loadBooks()

    }

    private fun loadBooks(){
        request.loadAuthorNovels(authorId,page) { activity, bean ->
            if (bean.items!=null){
                binding.sRefreshLayout.setNoMoreData(false)
                adapter.setData(bean.items)
            }
            binding.sRefreshLayout.finishRefresh()
        }
    }

    private fun loadMoreBooks(){
        request.loadAuthorNovels(authorId,page) { activity, bean ->
            if (bean.items!=null){
                // An empty batch tells the layout there is no more data. A null batch skips this
                // and leaves the adapter unchanged, but the load-more is still finished.
                if (bean.items.size<=0){
                    binding.sRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                adapter.addData(bean.items)
            }
            binding.sRefreshLayout.finishLoadMore()
        }
    }


    override fun initView() {
        val layoutManager=LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvAuthorBook.layoutManager=layoutManager
        binding.rvAuthorBook.adapter=adapter

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.sRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request, so after page 1 the first load-more asks
                // for page 2.
                page++
                loadMoreBooks()
            }

            override fun onRefresh(refreshLayout: RefreshLayout){
                page=1
                loadBooks()
            }

        })
    }
}
