/*
 * Fetches an author's profile and that author's paged works for AuthorActivity. Each method names
 * a server action with EllatiaRequestArgs.create, adds its parameters as strings, builds them into
 * the matching EllatiaApi call, and passes that call with the caller's callback to subscribe from
 * ApiRequestBase.
 */
package app.ellatia.request

import api.EllatiaApi
import api.EllatiaRequestArgs
import callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.k_entity.AuthorInfo
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_ui.detail.AuthorActivity

class AuthorRequest : ApiRequestBase<AuthorActivity>() {
    /** 获取作者详情信息
     * @param authorId 作者id
     */
    fun loadAuthorInfo(authorId: String, notify: ResultCallback<AuthorActivity, AuthorInfo>) {
        val builder = EllatiaRequestArgs.create("App.Composition.Creator")
            .add("author_id", authorId)
        subscribe(service(EllatiaApi::class.java).getCreator(builder.build()), notify)
    }

    /** 获取作者的剧集列表(小说)
     * @param authorId 作者id
     */
    fun loadAuthorNovels(authorId: String, pageIndex: Int, notify: ResultCallback<AuthorActivity, BaseListInfo<NovelInfo>>) {
        // Page size is fixed at 10, so a caller moves through the list by changing pageIndex,
        // which is sent as text.
        val builder = EllatiaRequestArgs.create("App.Composition.CreatorComposition")
            .add("page", pageIndex.toString())
            .add("author_id", authorId)
            .add("limit", "10")
        subscribe(service(EllatiaApi::class.java).getCreatorCompositions(builder.build()), notify)
    }
}
