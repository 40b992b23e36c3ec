/*
 * Maps a numeric page type to the screen it opens, then reports the id to the book presenter.
 * navigate starts at most one activity, and only when a context is given. After that it always
 * calls selectPosition with id and routes the returned StatusInfo to onStatusReceived.
 */
package app.book

import android.content.Context
import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.WebActivity
import com.aldator.ellatia.k_entity.StatusInfo
import com.aldator.ellatia.k_ui.KVideoPlayerActivity
import com.aldator.ellatia.k_ui.RechargeActivityK
import com.aldator.ellatia.k_ui.VIPActivityK
import com.aldator.ellatia.k_ui.detail.NovelDetailActivity
import com.aldator.ellatia.k_ui.paihangbang.RankActivity

/**
 * 页面跳转统一入口
 */
object PageNavigator {

    /**
     * 按页面类型跳转页面
     *
     * @param type 页面类型
     */
    fun navigate(
        context: Context?,
        type: Int,
        id: Int,
        exId: Int = 0,
        exValue: String? = "",
        url: String = "",
    ) {
        // If the context is null, nothing opens, but the selectPosition call below still runs.
        if (context != null) {
            // Any type other than 1 to 7 or 13 falls through without starting an activity.
            when (type) {
                1 -> {
                    VIPActivityK.start(context)
                }
                2 -> {
                    RechargeActivityK.start(context)
                }
                3 -> {
                    // exId goes to the detail screen here and to the video player for type 13; id
                    // itself is only sent to selectPosition.
                    NovelDetailActivity.start(context, exId)
                }
                4 -> {
                    // exValue and url are passed to WebActivity unchanged, so their defaults of
                    // empty strings reach it when the caller omits them.
                    WebActivity.start(context, exValue, url)
                }
                // Types 5, 6 and 7 pass 0, 2 and 1 respectively to RankActivity.launch, so the
                // numbers are not in ascending order.
                5 -> {
                    RankActivity.launch(context, 0)
                }
                6 -> {
                    RankActivity.launch(context, 2)
                }
                7 -> {
                    RankActivity.launch(context, 1)
                }
                13 -> {
                    KVideoPlayerActivity.start(context, exId, null, null, null)
                }
            }
        }
        // This runs after any launch, even for a null context or an unmatched type.
        MyApplication.instance.bookPresenter.selectPosition(id) { statusInfo ->
            onStatusReceived(statusInfo)
        }
    }

    private fun onStatusReceived(statusInfo: StatusInfo) {
    }
}
