/*
 * Shows a novel's detail screen and handles the actions on it. Each onResume fetches the detail
 * and the comments through the presenter. onDetailLoaded fills the header, tags and
 * recommendations, stores the detail in novelDetailInfo and syncs the bookshelf state; most click
 * handlers do nothing until that field is set. Clicks open the reader, a chapter catalog fragment,
 * the comment, author and report screens, or the batch download dialog. The last-read chapter,
 * kept in the key-value store under a per-user, per-novel key, chooses both where reading starts
 * and the start button's label.
 */
package com.aldator.ellatia.k_ui.detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.android.baselib.network.protocol.BaseListInfo
import com.google.android.material.appbar.AppBarLayout
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.R
import com.aldator.ellatia.k_db.entity.BookChapter
import com.aldator.ellatia.k_entity.AutoPayLastChapterInfo
import com.aldator.ellatia.k_entity.BuyPercent
import com.aldator.ellatia.k_entity.CommentInfo
import com.aldator.ellatia.k_entity.NovelDetailInfo
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_entity.NumInfo
import com.aldator.ellatia.k_entity.SimpleReturn
import com.aldator.ellatia.k_fragment.rank.DetailChapterFragment
import com.aldator.ellatia.k_ui.XiaoShuoBaseActivity
import com.aldator.ellatia.k_ui.pinglun.CommentActivity
import com.aldator.ellatia.k_ui.pinglun.ReportActivity
import com.aldator.ellatia.k_ui.read.ReadActivity
import com.aldator.ellatia.k_util.view.flowlayout.FlowAdapter
import app.settings.UserManager
import settings.VipManager
import app.databinding.NovelDetailActivityBinding
import app.adapter.CommentAdapter
import app.base.RecordAdapter
import app.dialog.BatchDownloadDialog
import app.book.setOnSafeClick
import app.book.NumberFormatter
import app.ellatia.request.NovelDetailRequests
import toast.ToastUtils
import storage.KeyValueStore
import com.aldator.ellatia.k_util.view.flowlayout.TagFlowLayout
import jp.wasabeef.glide.transformations.BlurTransformation
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlin.math.abs

class NovelDetailActivity : XiaoShuoBaseActivity<NovelDetailRequests, NovelDetailActivityBinding>(R.layout.activity_novel_detail) {

    /**
     * Set from the launching intent in initData and used for every presenter request and screen
     * launch that needs the book.
     */
    var novelId = 0
    var novelName = ""
    /**
     * Stays null until onDetailLoaded runs; handlers guard on it with let or a null check so taps
     * before loading are ignored.
     */
    var novelDetailInfo: NovelDetailInfo? = null

    /**
     * Local copy of the bookshelf state. refreshBookshelfState overwrites it with the server value
     * on each detail load, and the add and remove callbacks flip it.
     */
    var addedToBookshelf = false

    var recommendList: ArrayList<NovelInfo> = ArrayList()
    var recommendAdapter: RecordAdapter<NovelInfo> = RecordAdapter(
        6,
        R.layout.item_detail_like,
        recommendList
    )

    val commentAdapter = CommentAdapter()

    /**
     * Shared by both paths that open the catalog fragment. A chapter tap pops that fragment off
     * the back stack, then opens the reader at the tapped chapter.
     */
    val chapterClickListener: RecordAdapter.OnItemClickListener<BookChapter> = object : RecordAdapter.OnItemClickListener<BookChapter> {
        override fun onItemClick(itemView: View, item: BookChapter, pos: Int) {
            supportFragmentManager.popBackStack()
            novelDetailInfo?.let {
                // The reader gets the loaded detail's id together with the chapter id from the
                // catalog row.
                ReadActivity.start(this@NovelDetailActivity, it.id, item.id, novelName, addedToBookshelf, it.is_vip)
            }
        }
    }

    override fun initViews() {
        // Recommendations are shown three per row; the comment grid has one column, so it behaves
        // as a plain vertical list.
        binding.detailLikeRecycler.layoutManager = GridLayoutManager(this, 3)
        binding.detailLikeRecycler.adapter = recommendAdapter
        binding.commentRecycler.layoutManager = GridLayoutManager(this, 1)
        binding.commentRecycler.adapter = commentAdapter
        // Every comment row tap goes to showComment with its default argument, opening the comment
        // screen in add mode rather than on the tapped item.
        commentAdapter.isEditMode = true
        commentAdapter.setOnItemClickListener(object : RecordAdapter.OnItemClickListener<CommentInfo> {
            override fun onItemClick(itemView: View, item: CommentInfo, pos: Int) {
                showComment()
            }
        })
    }


    private fun onAppBarOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        // Ratio is how far the bar has collapsed, e.g. offset -150 with a scroll range of 300
        // gives 0.5, so the toolbar becomes half-opaque white.
        binding.toolbar.setBackgroundColor(blendColor(resources.getColor(R.color.white), abs(verticalOffset.toFloat()) / layout.totalScrollRange))
        // Only a fully collapsed bar, where the absolute offset reaches the scroll range, switches
        // to the dark back icon and shows the title over the now-white toolbar.
        if (abs(verticalOffset.toFloat()) >= layout.totalScrollRange) {
            binding.imgBack.setImageResource(R.mipmap.icon_back)
            binding.tvNovelTitle.visibility = View.VISIBLE
        } else {
            binding.imgBack.setImageResource(R.mipmap.icon_back_white)
            binding.tvNovelTitle.visibility = View.GONE
        }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onReportClick(view: View) {
        ReportActivity.start(this, novelId, identifyType = 2)
    }

    private fun toggleDescriptionClick(view: View) {
        // Three lines is the collapsed state: a tap expands the text to unlimited lines and hides
        // the expand arrow, and a second tap restores both.
        if (binding.tvDetailDes.maxLines == 3) {
            binding.tvDetailDes.maxLines = Int.MAX_VALUE
            binding.imgDetailXl.visibility = View.GONE
        } else {
            binding.tvDetailDes.maxLines = 3
            binding.imgDetailXl.visibility = View.VISIBLE
        }
    }

    /**
     * Same toggle as toggleDescriptionClick, bound to the arrow image, so tapping the row or the
     * arrow keeps the text and the arrow in step.
     */
    private fun toggleDescriptionMore(view: View) {
        if (binding.tvDetailDes.maxLines == 3) {
            binding.tvDetailDes.maxLines = Int.MAX_VALUE
            binding.imgDetailXl.visibility = View.GONE
        } else {
            binding.tvDetailDes.maxLines = 3
            binding.imgDetailXl.visibility = View.VISIBLE
        }
    }

    private fun openAuthor(view: View) {
        startActivity(
            Intent(this, AuthorActivity::class.java)
                .putExtra("author_id", novelDetailInfo?.author_id.toString())
        )
    }

    private fun onStartReadClick(view: View) {
        MyApplication.tracker.logEvent("开始阅读/继续阅读点击量")

        novelDetailInfo?.let {
            // Key is the user id, the novel id and " chapterId" joined together, the same key
            // onResume reads.
            val chapterId = KeyValueStore.getMmkv()?.getInt(UserManager.getUserId() + novelId + " chapterId", 0)
            // A missing store or a stored 0 means no saved progress, so reading starts at the
            // detail's chapter_id; otherwise it resumes at the saved chapter.
            val targetChapterId: Int = if (chapterId == null || chapterId == 0) it.chapter_id else chapterId
            ReadActivity.start(this, novelId, targetChapterId, novelName, addedToBookshelf, it.is_vip)
        }
    }

    private fun onCatalogClick(view: View) {
        novelDetailInfo?.let {
            val fragment = DetailChapterFragment.create(novelId, it.chapter_id, chapterClickListener)
            val tag = fragment.javaClass.simpleName
            // The fragment's class name serves as both its tag and its back-stack name, so
            // chapterClickListener's popBackStack or the Back key returns to this screen.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmeLayout, fragment, tag)
                .addToBackStack(tag)
                .commit()
            MyApplication.tracker.logEvent("目录点击量")
        }
    }

    private fun onAddBookshelfClick(view: View) {
        MyApplication.tracker.logEvent("小说详情页-加入书架点击量")
        // Acts as a toggle: removal goes through MyApplication.pay, adding goes through the
        // presenter, and each success handler updates the flag and the button.
        if (addedToBookshelf) {
            MyApplication.pay.removeFromBookshelf(this, novelDetailInfo!!.id.toString()) { onBookshelfRemoved(it) }
        } else if (novelDetailInfo != null) {
            getPresenter().addToInventory(novelDetailInfo!!.id, novelDetailInfo!!.chapter_id) { _, data -> onBookshelfAdded(data) }
        }
    }

    private fun onBookshelfRemoved(view: View) {
        addedToBookshelf = false
        // Sets the shared view model's refresh flag so that screens observing it can reload the
        // bookshelf.
        MyApplication.instance.dataViewModel.isRefreashBookShelf.value = true
        updateBookshelfButton()
    }

    private fun onBookshelfAdded(simpleReturn: SimpleReturn) {
        addedToBookshelf = true
        MyApplication.instance.dataViewModel.isRefreashBookShelf.value = true
        updateBookshelfButton()
        ToastUtils.show(getString(R.string.add_bookshelf_s))
    }

    private fun onDownloadClick(v: View) {
        MyApplication.tracker.logEvent("小说阅读页-下载书籍点击量")
        if (UserManager.isLogin()) {
            // Logged-in users first ask the server how many chapters can be bought; showBuyDialog
            // decides from that reply. Guests are sent to login.
            getPresenter().canPurchase(novelId) { showBuyDialog(it) }
        } else {
            goToLogin()
        }
    }

    private fun onDetailLoaded(detail: NovelDetailInfo) {
        // Binds the detail to the layout's data binding first; the lines below fill the views that
        // need formatting.
        binding.setNovelDetail(detail)
        novelDetailInfo = detail
        binding.tvFinishNum.text = detail.getFinish_txt() + " | " + getString(R.string.yue) + " " + detail.getWord_txt()
        binding.ratingBar.setNum(detail.intScore)
        novelName = detail.getName()
        // Counts above 1000 go through NumberFormatter.formatDouble with a " k" suffix; exactly
        // 1000 or less is shown as the raw number.
        if (detail.getTotal_favors() > 1000) {
            binding.tvDetailFavor.text = NumberFormatter.formatDouble(detail.getTotal_favors().toDouble()) + " k"
        } else {
            binding.tvDetailFavor.text = detail.getTotal_favors().toString()
        }

        if (detail.getTotal_views() > 1000) {
            binding.tvDetailRead.text = NumberFormatter.formatDouble(detail.getTotal_views().toDouble()) + " k"
        } else {
            binding.tvDetailRead.text = detail.getTotal_views().toString()
        }

        val tags = detail.getTag()
        // Both checks run in order, so a book flagged both VIP and SVIP ends up with the SVIP
        // icon.
        if (detail.isVip) {
            binding.imgBookshelfVip.setImageResource(R.mipmap.ic_freevip)
        }
        if (detail.isSVip) {
            binding.imgBookshelfVip.setImageResource(R.mipmap.ic_freesvip)
        }
        // The category name is always the first tag. Comma-separated tags follow and empty pieces
        // are dropped, e.g. "a,,b" gives category, a, b.
        val tagList: MutableList<String> = ArrayList<String>()
        tagList.add(detail.getCategory_name())

        if (tags != null && !tags.isEmpty()) {
            val tagStrings: List<String> = tags.split(",")
            for (tagVal in tagStrings) {
                if (tagVal.isNullOrEmpty()) continue
                tagList.add(tagVal)
            }
        }


        val inflater = LayoutInflater.from(getActivity())
        // The flow layout gets an adapter only when the tag string is non-empty, so a book with
        // only a category shows no tag chips.
        if (!(tags == null || tags.isEmpty())) {
            binding.payTypeLayout.setAdapter(object : FlowAdapter<String>(tagList) {
                override fun getView(parent: TagFlowLayout?, position: Int, item: String): View {
                    val v = inflater.inflate(R.layout.item_tag, parent, false)
                    val tvTag = v.findViewById<TextView>(R.id.tag)
                    tvTag.text = item
                    return v
                }
            })
        }

        // updated is multiplied by 1000 before going into Date, which takes milliseconds, so a
        // value of 86400 becomes 86,400,000 ms; the date is shown as month-day.
        binding.tvUpdate.text = getString(R.string.detail_update) + " " + formatDate(detail.getNewest_chapter()!!.updated * 1000)
        recommendAdapter.setData(detail.getGuess_like())
        Glide.with(this).load(detail.getThumb()).apply(
            RequestOptions.bitmapTransform(BlurTransformation(60))
        ).into(binding.imgDetailBg)
        // Runs after novelDetailInfo is assigned, because refreshBookshelfState reads the
        // bookshelf flag from that field.
        refreshBookshelfState()
        MyApplication.instance.dataViewModel.bookRepository.insert(detail.getBook())
    }

    fun formatDate(timestamp: Long): String {
        val sdf = SimpleDateFormat("MM-dd")
        val date = Date(timestamp)
        return sdf.format(date)
    }

    private fun onCommentsLoaded(data: BaseListInfo<CommentInfo>) {
        val commentList = data.items
        // A null or empty list shows the empty placeholder and hides the list, the read-more link
        // and the count.
        if (commentList.isNullOrEmpty()) {
            binding.commentsEmptyLayout.visibility = View.VISIBLE
            binding.commentListLayout.visibility = View.GONE
            binding.readComment.visibility = View.GONE
            binding.tvCommentNum.visibility = View.GONE
        } else {
            binding.commentListLayout.visibility = View.VISIBLE
            binding.readComment.visibility = View.VISIBLE
            binding.tvCommentNum.visibility = View.VISIBLE
            binding.commentsEmptyLayout.visibility = View.GONE
            // The count format depends on the lang_type string resource: "2" shows just the number
            // in parentheses, any other value adds a suffix after it.
            if (getString(R.string.lang_type) == "2") {
                binding.tvCommentNum.text = "(" + data.getCount() + ")"
            } else {
                binding.tvCommentNum.text = "(" + data.getCount() + "條)"
            }
            commentAdapter.setData(data.items)
        }
    }

    private fun openAutoPayChapter(data: AutoPayLastChapterInfo) {
        // Used when arriving from the auto-pay manager: it opens the catalog at the last chapter
        // the server reports as bought, with the same tag and back-stack handling as
        // onCatalogClick.
        val fragment = DetailChapterFragment.create(novelId, data.getLast_buy_chapter_id(), chapterClickListener)
        val tag = fragment.javaClass.simpleName
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmeLayout, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    private fun showBuyDiscount(canPurchaseInfo: NumInfo) {
        // The last tier's percent is taken as the price paid, so a percent of 80 is shown as
        // "-20%".
        binding.tvOff.text = "-" + (100 - canPurchaseInfo.getBuy_percent()[canPurchaseInfo.getBuy_percent().size - 1].getPercent()) + "%"
    }

    private fun showBuyDialog(canPurchaseInfo: NumInfo?) {
        canPurchaseInfo?.let {
            // A zero purchasable count shows a toast, and the return leaves showBuyDialog, because
            // let is inline.
            if (canPurchaseInfo.getCan_buy_num() == 0) {
                ToastUtils.show(getString(R.string.no_can_buy_num))
                return
            }
            // Each server tier becomes a BuyPercent that also carries the unit price and the
            // purchasable count; a default BuyPercent is then appended after the server tiers.
            val bpList = ArrayList<BuyPercent>()
            for (percent in canPurchaseInfo.getBuy_percent()) {
                bpList.add(
                    BuyPercent(
                        percent.getChapter_num(),
                        percent.getPercent(),
                        canPurchaseInfo.getUnit_price(),
                        canPurchaseInfo.getCan_buy_num()
                    )
                )
            }
            bpList.add(BuyPercent())
            BatchDownloadDialog.show(this@NovelDetailActivity, bpList, novelId, 0)
        }
    }

    /**
     * isAddComment is passed straight to CommentActivity; the rating bar and the read-comments
     * link pass false, and the send button and comment rows use the default true.
     */
    fun showComment(isAddComment: Boolean = true) {
        novelDetailInfo?.let {
            CommentActivity.start(this, it, isAddComment)
        }
    }

    fun refreshBookshelfState() {
        novelDetailInfo?.let {
            addedToBookshelf = it.isAddBookshelf
            updateBookshelfButton()
        }
    }

    fun updateBookshelfButton() {
        // Starts from the not-added look every time and overrides it only when added, so repeated
        // calls always match addedToBookshelf.
        var txt = getString(R.string.add_to_bookshelf)
        binding.imgAddBookshelf.setImageResource(R.mipmap.icon_jrsj)
        binding.tvAddBookshelf.setTextColor(resources.getColor(R.color.C_1A1A1A))
        if (addedToBookshelf) {
            txt = getString(R.string.already_bookshelf)
            binding.tvAddBookshelf.setTextColor(resources.getColor(R.color.C_C3C3C3))
            binding.imgAddBookshelf.setImageResource(R.mipmap.icon_yzsj)
        }
        binding.tvAddBookshelf.text = txt
    }

    // White with the alpha of color1 scaled by ratio
    fun blendColor(color1: Int, ratio: Float): Int {
        // The result is always white; only the alpha changes, e.g. opaque white with ratio 0.5
        // gives alpha 127, because toInt truncates 127.5.
        val a = (Color.alpha(color1) * ratio).toInt()
        return Color.argb(a, 255, 255, 255)
    }

    fun loadData() {
        // Detail and comments are fetched as two separate requests, each with its own callback.
        getPresenter().fetchDetail(novelId) { _, data -> onDetailLoaded(data) }
        getPresenter().fetchComments(novelId) { _, data -> onCommentsLoaded(data) }
    }

    override fun initData() {
        // An intent without the extra falls back to novel id 1; start never sends 0.
        novelId = intent.getIntExtra("novel_id", 1)
        val fromAutoPayManager = intent.getBooleanExtra("autopay_manager", false)
        if (fromAutoPayManager) {
            getPresenter().purchaseFinalEpisode(novelId) { _, response -> openAutoPayChapter(response) }
        }
        // VIP users never see the download entry. Others see it, and when logged in the discount
        // label is fetched.
        if (VipManager.isVip()) {
            binding.llDetailDownload.visibility = View.GONE
        } else {
            binding.llDetailDownload.visibility = View.VISIBLE
            if (UserManager.isLogin()) {
                getPresenter().canPurchase(novelId) { response -> showBuyDiscount(response) }
            }
        }
    }

    override fun initListeners() {
        // The rating bar opens comments in view mode, and only once the detail has loaded.
        binding.ratingBar.setOnSafeClick {
            if (novelDetailInfo != null) {
                showComment(false)
            }
        }
        binding.llDetailDownload.setOnClickListener { onDownloadClick(it) }
        binding.rlBack.setOnClickListener { onBackClick(it) }
        binding.rlDescription.setOnClickListener { toggleDescriptionClick(it) }
        binding.imgDetailXl.setOnClickListener { toggleDescriptionMore(it) }
        binding.llTougao.setOnClickListener { openAuthor(it) }
        binding.tvStartRead.setOnClickListener { onStartReadClick(it) }
        binding.chapterLayout.setOnClickListener { onCatalogClick(it) }
        binding.llJoinBookshelf.setOnClickListener { onAddBookshelfClick(it) }
        binding.sendComment.setOnSafeClick { showComment() }
        binding.readComment.setOnSafeClick { showComment(false) }
        binding.imgReport.setOnClickListener { onReportClick(it) }
    }

    override fun initAppBarListener(bundle: Bundle?) {
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout: AppBarLayout, verticalOffset: Int -> onAppBarOffsetChanged(layout, verticalOffset) })
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume updates the bookshelf state, counts and comments after
        // returning from the reader or the comment screen.
        loadData()
        val chapterId = KeyValueStore.getMmkv()?.getInt(UserManager.getUserId() + novelId + " chapterId", 0)
        // When the store is unavailable the label keeps its previous text; otherwise any saved
        // chapter shows the continue label.
        if (chapterId != null) {
            if (chapterId != 0) {
                binding.tvStartRead.text = getString(R.string.book_continue)
            } else {
                binding.tvStartRead.text = getString(R.string.start_read)
            }
        }
    }

    companion object {

        /**
         * Does nothing for a null context or the default id 0, so the screen never opens without a
         * real novel id.
         */
        fun start(context: Context?, id: Int = 0) {
            if (context == null) return
            if (id == 0) return
            val intent = Intent(
                context, NovelDetailActivity::class.java
            )
            intent.putExtra("novel_id", id)
            context.startActivity(intent)
        }

    }


}
