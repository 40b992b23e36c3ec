/*
 * Declares the app's Retrofit service for profile, payment, feedback, home page, novel and video
 * calls. Each method maps to a POST on a relative path that Retrofit resolves against the base URL
 * of the instance that creates this interface. Except for the two image uploads, every method
 * sends its arguments as one string in the "data" header and declares no form fields or body, so
 * the caller must build and encode that string first. Every method returns an RxJava Observable;
 * with Retrofit's RxJava call adapter it is cold, so nothing is sent until subscription and each
 * new subscription sends the request again.
 */
package api

import com.android.baselib.network.protocol.BaseListInfo
import com.aldator.ellatia.UserInfo
import com.aldator.ellatia.k_db.entity.BookChapter
import com.aldator.ellatia.k_db.entity.VideoChapter
import com.aldator.ellatia.k_entity.AuthorInfo
import com.aldator.ellatia.k_entity.AutoPayLastChapterInfo
import com.aldator.ellatia.k_entity.BookCategoryIndexInfo
import com.aldator.ellatia.k_entity.BookIsFreeInfo
import com.aldator.ellatia.k_entity.BookmarkInfo
import com.aldator.ellatia.k_entity.CategoryInfo
import com.aldator.ellatia.k_entity.CommentInfo
import com.aldator.ellatia.k_entity.ConsumeRecordInfo
import com.aldator.ellatia.k_entity.EmailInfo
import com.aldator.ellatia.k_entity.FeedbackTypeInfo
import com.aldator.ellatia.k_entity.GiftInfo
import com.aldator.ellatia.k_entity.GoogsInfo
import com.aldator.ellatia.k_entity.HomeBannerInfo
import com.aldator.ellatia.k_entity.HomeChannelInfo
import com.aldator.ellatia.k_entity.ImageUrlInfo
import com.aldator.ellatia.k_entity.MsgInfo
import com.aldator.ellatia.k_entity.NovelDetailInfo
import com.aldator.ellatia.k_entity.NovelInfo
import com.aldator.ellatia.k_entity.NumInfo
import com.aldator.ellatia.k_entity.OrderInfo
import com.aldator.ellatia.k_entity.PaymentInfo
import com.aldator.ellatia.k_entity.RechargeRecordInfo
import com.aldator.ellatia.k_entity.ServiceConfig
import com.aldator.ellatia.k_entity.SignListInfo
import com.aldator.ellatia.k_entity.SimilarInfo
import com.aldator.ellatia.k_entity.SimpleReturn
import com.aldator.ellatia.k_entity.StatusInfo
import com.aldator.ellatia.k_entity.TaskListInfo
import com.aldator.ellatia.k_entity.TaskRecordInfo
import com.aldator.ellatia.k_entity.UidReturn
import com.aldator.ellatia.k_entity.VideoCategoryIndexInfo
import com.aldator.ellatia.k_entity.VideoCategoryInfo
import com.aldator.ellatia.k_entity.VideoConsumeRecordInfo
import com.aldator.ellatia.k_entity.VideoDetailInfo
import com.aldator.ellatia.k_entity.VideoHomeBannerInfo
import com.aldator.ellatia.k_entity.VideoInfo
import com.aldator.ellatia.k_entity.VipOpenRecordInfo

import okhttp3.MultipartBody

import network.BaseApi

import io.reactivex.Observable

import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit reads these annotations when a method is first called, unless eager validation is
 * switched on, so a malformed declaration, such as a multipart method without a part, fails at
 * runtime rather than at compile time; with the RxJava adapter, non-2xx responses reach
 * subscribers through onError instead of onNext.
 */
interface EllatiaApi : BaseApi {
    /**
     * Only the header name "data" reaches the server; the Kotlin parameter name is never sent.
     * OkHttp rejects header values that hold control or non-ASCII characters, so
     * the string must already be encoded to printable ASCII before it is passed.
     */
    @POST("App.Profile.UpdateDetails")
    fun updateProfile(@Header("data") data: String): Observable<UserInfo>

    /**
     * Like updateProfile, these account calls return a whole UserInfo rather than a status, so the
     * caller gets a user record back from each of them.
     */
    @POST("App.Permission.ExternalAccess")
    fun getExternalAccess(@Header("data") data: String): Observable<UserInfo>

    @POST("App.Profile.ModifySystemSettings")
    fun modifySystemSettings(@Header("data") data: String): Observable<UserInfo>

    @POST("App.Profile.DisableUser")
    fun disableUser(@Header("data") data: String): Observable<UserInfo>

    /**
     * No query or body parameter exists here, so any paging or filter values for this history must
     * be packed into the data string; the list comes back wrapped in BaseListInfo.
     */
    @POST("App.Profile.ExpenseTransactionHistory")
    fun getExpenseHistory(@Header("data") data: String): Observable<BaseListInfo<ConsumeRecordInfo>>

    /**
     * Novel auto-purchase has its own switch and listing; the clip counterparts below use separate
     * paths and list VideoInfo instead of NovelInfo, so changing one pair does not affect the
     * other.
     */
    @POST("App.Profile.AutoPurchaseFeature")
    fun setAutoPurchaseFeature(@Header("data") data: String): Observable<SimpleReturn>

    @POST("App.Profile.AutoPurchaseListingInfo")
    fun getAutoPurchaseListing(@Header("data") data: String): Observable<BaseListInfo<NovelInfo>>

    @POST("App.Profile.TopUpTransactionHistory")
    fun getTopUpHistory(@Header("data") data: String): Observable<BaseListInfo<RechargeRecordInfo>>

    /**
     * Returns a MsgInfo, not a list, so only the counter value comes back from this call.
     */
    @POST("App.Profile.ReplyCounter")
    fun getReplyCount(@Header("data") data: String): Observable<MsgInfo>

    @POST("App.Profile.RewardStatus")
    fun getRewardStatus(@Header("data") data: String): Observable<GiftInfo>

    /**
     * The claim answers with StatusInfo, a different type from the GiftInfo that getRewardStatus
     * returns, so the claim outcome and the reward state are read from different models.
     */
    @POST("App.Profile.ClaimRewards")
    fun claimRewards(@Header("data") data: String): Observable<StatusInfo>

    @POST("App.Profile.AutoPurchaseClipFeature")
    fun setAutoPurchaseClipFeature(@Header("data") data: String): Observable<SimpleReturn>

    @POST("App.Profile.AutoPurchaseClipListingInfo")
    fun getAutoPurchaseClipListing(@Header("data") data: String): Observable<BaseListInfo<VideoInfo>>

    /**
     * Returns the same UserInfo type as the profile updates above, so one handling path can serve
     * the result of any of them.
     */
    @POST("App.Profile.RetrieveAccountInfo")
    fun getAccountInfo(@Header("data") data: String): Observable<UserInfo>

    @POST("App.Profile.FileReport")
    fun reportFile(@Header("data") data: String): Observable<SimpleReturn>

    /**
     * Both login-log calls sit under the App.ProfileLogin prefix; the action log's items are typed
     * as SimpleReturn, so each entry is parsed with the same model used for plain action results.
     */
    @POST("App.ProfileLogin.HistoryLog")
    fun getLoginHistory(@Header("data") data: String): Observable<BaseListInfo<SignListInfo>>

    @POST("App.ProfileLogin.ActionLog")
    fun getActionLog(@Header("data") data: String): Observable<BaseListInfo<SimpleReturn>>

    @POST("App.Profile.ExpenseClipTransactionHistory")
    fun getClipExpenseHistory(@Header("data") data: String): Observable<BaseListInfo<VideoConsumeRecordInfo>>

    /**
     * Task calls share the App.ProfileTask prefix: the task list arrives as one TaskListInfo
     * object, not a BaseListInfo, while the activity log below is a BaseListInfo of
     * TaskRecordInfo.
     */
    @POST("App.ProfileTask.TaskList")
    fun getTaskList(@Header("data") data: String): Observable<TaskListInfo>

    @POST("App.ProfileTask.RedeemReward")
    fun redeemReward(@Header("data") data: String): Observable<SimpleReturn>

    @POST("App.ProfileTask.ActivityLog")
    fun getTaskActivityLog(@Header("data") data: String): Observable<BaseListInfo<TaskRecordInfo>>

    /**
     * initiateTransaction yields the OrderInfo for a purchase; the two validation calls that
     * follow both take only the data string and return SimpleReturn, so the caller alone chooses
     * between the general and the PayPal check.
     */
    @POST("App.Monetary.InitiateTransaction")
    fun initiateTransaction(@Header("data") data: String): Observable<OrderInfo>

    @POST("App.Monetary.ValidateTransaction")
    fun validateTransaction(@Header("data") data: String): Observable<SimpleReturn>

    @POST("App.Monetary.ValidateTransactionByPaypal")
    fun validatePaypalTransaction(@Header("data") data: String): Observable<SimpleReturn>

    @POST("App.Monetary.TransactionProblems")
    fun reportTransactionProblems(@Header("data") data: String): Observable<SimpleReturn>

    @POST("App.Monetary.MembershipRecord")
    fun getMembershipRecords(@Header("data") data: String): Observable<BaseListInfo<VipOpenRecordInfo>>

    /**
     * The path App.Sector.Main, not the Kotlin name, decides what the server runs; renaming the
     * method changes nothing on the wire, while changing the string changes the endpoint.
     */
    @POST("App.Sector.Main")
    fun getPaymentInfo(@Header("data") data: String): Observable<PaymentInfo>

    /**
     * Feedback types are listed as FeedbackTypeInfo items; the submission call below returns
     * StatusInfo rather than SimpleReturn.
     */
    @POST("App.Feedback_Collect.Classify")
    fun getFeedbackTypes(@Header("data") data: String): Observable<BaseListInfo<FeedbackTypeInfo>>

    @POST("App.Feedback_Collect.Partake")
    fun partakeFeedback(@Header("data") data: String): Observable<StatusInfo>

    @POST("App.Resource.Main")
    fun getResources(@Header("data") data: String): Observable<BaseListInfo<GoogsInfo>>

    @Multipart
    @POST("App.Submit.Main")
    fun uploadImage(
        @Query("service") service: String,
        @Query("lang_type") lang_type: String,
        @Query("version_code") version_code: String,
        @Query("channel") channel: String,
        @Query("os_type") os_type: String,
        @Part file: MultipartBody.Part?,
        @Query("path") path: String,
        @Query("sign") sign: String
    ): Observable<ImageUrlInfo>

    /**
     * Posts to the same path as uploadImage but sends no channel query and writes its queries in a
     * different order, with the file part still the only body part; both answer with ImageUrlInfo.
     */
    @Multipart
    @POST("App.Submit.Main")
    fun uploadImageSigned(
        @Query("service") service: String,
        @Query("lang_type") lang_type: String,
        @Part file: MultipartBody.Part?,
        @Query("path") path: String,
        @Query("sign") sign: String,
        @Query("os_type") os_type: String,
        @Query("version_code") version_code: String
    ): Observable<ImageUrlInfo>

    /**
     * Home page calls live under App.MainPage; several here return the same
     * BaseListInfo<NovelInfo> type, so a wrong path string still compiles and only the server's
     * response reveals it.
     */
    @POST("App.MainPage.Advertisement")
    fun getHomeAdvertisements(@Header("data") data: String): Observable<BaseListInfo<HomeBannerInfo>>

    /**
     * Returns a ServiceConfig from App.Begin.Preferences, the only call under that prefix in this
     * interface.
     */
    @POST("App.Begin.Preferences")
    fun getPreferences(@Header("data") data: String): Observable<ServiceConfig>

    @POST("App.MainPage.Location")
    fun getLocationBanners(@Header("data") data: String): Observable<BaseListInfo<HomeBannerInfo>>

    @POST("App.MainPage.Mail")
    fun getMail(@Header("data") data: String): Observable<EmailInfo>

    @POST("App.MainPage.Recommended")
    fun getRecommendedHome(@Header("data") data: String): Observable<BaseListInfo<NovelInfo>>

    @POST("App.MainPage.PersonalizedRecommendation")
    fun getRecommendedNovels(@Header("data") data: String): Observable<BaseListInfo<NovelInfo>>

    @POST("App.MainPage.GenreComposition")
    fun getGenreCompositions(@Header("data") data: String): Observable<BaseListInfo<CategoryInfo>>

    @POST("App.MainPage.Premium")
    fun getPremiumNovels(@Header("data") data: String): Observable<BaseListInfo<NovelInfo>>

    /**
     * Returns a UidReturn rather than a UserInfo, so only the id comes back from this call.
     */
    @POST("App.MainPage.Visitor")
    fun getVisitorUid(@Header("data") data: String): Observable<UidReturn>

    @POST("App.MainPage.PriorExperience")
    fun getPriorExperience(@Header("data") data: String): Observable<BaseListInfo<NovelInfo>>

    @POST("App.MainPage.Select")
    fun selectMainPage(@Header("data") data: String): Observable<StatusInfo>

    /**
     * Novel calls under App.Composition; list results use NovelInfo, while the creator lookup
     * returns a single AuthorInfo.
     */
    @POST("App.Composition.Rating")
    fun getCompositionRatings(@Header("data") data: String): Observable<BaseListInfo<NovelInfo>>

    @POST("App.Composition.Banner")
    fun getCompositionBanners(@Header("data") data: String): Observable<BaseListInfo<NovelInfo>>

    @POST("App.Composition.Creator")
    fun getCreator(@Header("data") data: String): Observable<AuthorInfo>

    @POST("App.Composition.CreatorComposition")
    fun getCreatorCompositions(@Header("data") data: String): Observable<BaseListInfo<NovelInfo>>

    /**
     * Adding to and removing from the inventory both return SimpleReturn, so neither response
     * carries the updated inventory; getNovelInventory is the call that lists it.
     */
    @POST("App.Composition.AddToInventory")
    fun addToInventory(@Header("data") data: String): Observable<SimpleReturn>

    @POST("App.Composition.RemoveFromInventory")
    fun removeFromInventory(@Header("data") data: String): Observable<SimpleReturn>

    @POST("App.Composition.Past")
    fun getPastCompositions(@Header("data") data: String): Observable<BaseListInfo<NovelInfo>>

    @POST("App.Composition.DeletePast")
    fun deletePastCompositions(@Header("data") data: String): Observable<SimpleReturn>

    /**
     * Detail comes back as NovelDetailInfo, while getEpisodes returns BookChapter rows typed with
     * the class from the k_db.entity package, the same class getChapterInfo returns for one
     * chapter.
     */
    @POST("App.Composition.Information")
    fun getNovelDetail(@Header("data") data: String): Observable<NovelDetailInfo>

    @POST("App.Composition.Episode")
    fun getEpisodes(@Header("data") data: String): Observable<BaseListInfo<BookChapter>>

    @POST("App.Composition.PopularSearchCompositionName")
    fun getPopularCompositionNames(@Header("data") data: String): Observable<BaseListInfo<NovelInfo>>

    @POST("App.Composition.Search")
    fun searchCompositions(@Header("data") data: String): Observable<BaseListInfo<NovelInfo>>

    @POST("App.Composition.PopularSearch")
    fun getPopularSearches(@Header("data") data: String): Observable<BaseListInfo<NovelInfo>>

    @POST("App.Composition.DefaultInventory")
    fun getDefaultNovelInventory(@Header("data") data: String): Observable<BaseListInfo<NovelInfo>>

    @POST("App.Composition.CompositionInventory")
    fun getNovelInventory(@Header("data") data: String): Observable<BaseListInfo<NovelInfo>>

    /**
     * Episode calls under App.CompositionEpisode: canPurchaseEpisode returns a NumInfo, and the
     * single and bulk purchases return SimpleReturn, so neither purchase answer includes the
     * chapter itself.
     */
    @POST("App.CompositionEpisode.Information")
    fun getChapterInfo(@Header("data") data: String): Observable<BookChapter>

    @POST("App.CompositionEpisode.CanPurchase")
    fun canPurchaseEpisode(@Header("data") data: String): Observable<NumInfo>

    @POST("App.CompositionEpisode.SinglePurchase")
    fun purchaseSingleEpisode(@Header("data") data: String): Observable<SimpleReturn>

    @POST("App.CompositionEpisode.BulkPurchase")
    fun bulkPurchaseEpisodes(@Header("data") data: String): Observable<SimpleReturn>

    @POST("App.CompositionEpisode.Duration")
    fun getEpisodeDuration(@Header("data") data: String): Observable<SimpleReturn>

    /**
     * Bookmark list and its add and remove calls; the changes return SimpleReturn, not the updated
     * list.
     */
    @POST("App.CompositionEpisode.BookmarkInventory")
    fun getBookmarks(@Header("data") data: String): Observable<BaseListInfo<BookmarkInfo>>

    @POST("App.CompositionEpisode.AddBookmark")
    fun addBookmark(@Header("data") data: String): Observable<SimpleReturn>

    @POST("App.CompositionEpisode.RemoveBookmark")
    fun removeBookmark(@Header("data") data: String): Observable<SimpleReturn>

    /**
     * This path sits under App.Composition, not App.CompositionEpisode like the calls around it,
     * and its answer is an AutoPayLastChapterInfo; keep the prefix as written when reorganising
     * these declarations.
     */
    @POST("App.Composition.PurchaseFinalEpisode")
    fun purchaseFinalEpisode(@Header("data") data: String): Observable<AutoPayLastChapterInfo>

    @POST("App.CompositionEpisode.Log")
    fun logCompositionEpisode(@Header("data") data: String): Observable<StatusInfo>

    /**
     * Comment calls under App.CompositionComment; the full list and the user's own list share
     * CommentInfo, and each write call (add, delete, warning, approve, disapprove) returns only
     * SimpleReturn.
     */
    @POST("App.CompositionComment.AddFeedback")
    fun addComment(@Header("data") data: String): Observable<SimpleReturn>

    @POST("App.CompositionComment.FeedbackInventory")
    fun getCommentInventory(@Header("data") data: String): Observable<BaseListInfo<CommentInfo>>

    @POST("App.CompositionComment.MyFeedbackInventory")
    fun getMyComments(@Header("data") data: String): Observable<BaseListInfo<CommentInfo>>

    @POST("App.CompositionComment.DeleteFeedback")
    fun deleteComment(@Header("data") data: String): Observable<SimpleReturn>

    @POST("App.CompositionComment.AddFeedbackWarning")
    fun addCommentWarning(@Header("data") data: String): Observable<SimpleReturn>

    @POST("App.CompositionComment.ApproveFeedback")
    fun approveComment(@Header("data") data: String): Observable<SimpleReturn>

    @POST("App.CompositionComment.DisapproveFeedback")
    fun disapproveComment(@Header("data") data: String): Observable<SimpleReturn>

    /**
     * Posts under App.CompositionCategory yet returns a SimilarInfo, unlike the category index and
     * filter calls that follow.
     */
    @POST("App.CompositionCategory.EpisodeFinished")
    fun listFinishedEpisodes(@Header("data") data: String): Observable<SimilarInfo>

    @POST("App.CompositionCategory.Main")
    fun getNovelCategoryIndex(@Header("data") data: String): Observable<BookCategoryIndexInfo>

    @POST("App.CompositionCategory.FilterList")
    fun getFilteredCompositions(@Header("data") data: String): Observable<BaseListInfo<NovelInfo>>

    /**
     * Availability check under App.Composition answers with a BookIsFreeInfo.
     */
    @POST("App.Composition.IsAvailable")
    fun isCompositionAvailable(@Header("data") data: String): Observable<BookIsFreeInfo>

    /**
     * Video home calls under App.BroadcastMain: reach and deepness return StatusInfo, the two
     * banner calls return VideoHomeBannerInfo lists, and the rest return VideoInfo lists.
     */
    @POST("App.BroadcastMain.Reach")
    fun getReach(@Header("data") data: String): Observable<StatusInfo>

    @POST("App.BroadcastMain.DisplayAds")
    fun getVideoBanners(@Header("data") data: String): Observable<BaseListInfo<VideoHomeBannerInfo>>

    @POST("App.BroadcastMain.Deepness")
    fun getDeepness(@Header("data") data: String): Observable<StatusInfo>

    @POST("App.BroadcastMain.Trending")
    fun getTrendingVideos(@Header("data") data: String): Observable<BaseListInfo<VideoInfo>>

    @POST("App.BroadcastMain.EveryoneFollowing")
    fun getFollowingVideos(@Header("data") data: String): Observable<BaseListInfo<VideoInfo>>

    @POST("App.BroadcastMain.HighlightedContent")
    fun getHighlightedVideos(@Header("data") data: String): Observable<BaseListInfo<VideoInfo>>

    /**
     * Returns VideoCategoryInfo items, a different model from the VideoCategoryIndexInfo that
     * getVideoCategoryIndex returns.
     */
    @POST("App.BroadcastMain.ContentByDivision")
    fun getVideoCategories(@Header("data") data: String): Observable<BaseListInfo<VideoCategoryInfo>>

    @POST("App.BroadcastMain.PersonalizedRecommendations")
    fun getPersonalizedVideos(@Header("data") data: String): Observable<BaseListInfo<VideoInfo>>

    @POST("App.BroadcastMain.NecessaryContent")
    fun getNecessaryVideos(@Header("data") data: String): Observable<BaseListInfo<VideoInfo>>

    @POST("App.BroadcastMain.Language")
    fun getLanguageBanners(@Header("data") data: String): Observable<BaseListInfo<VideoHomeBannerInfo>>

    /**
     * Channel list posts to App.MainPage even though it is declared among the video calls; it
     * returns HomeChannelInfo items.
     */
    @POST("App.MainPage.Broadcast")
    fun getBroadcastChannels(@Header("data") data: String): Observable<BaseListInfo<HomeChannelInfo>>

    @POST("App.BroadcastCategory.ChoiceCatalog")
    fun getVideoChoiceCatalog(@Header("data") data: String): Observable<BaseListInfo<VideoInfo>>

    @POST("App.BroadcastCategory.Main")
    fun getVideoCategoryIndex(@Header("data") data: String): Observable<VideoCategoryIndexInfo>

    /**
     * Video detail returns a single VideoDetailInfo; the lists that follow return VideoInfo items.
     */
    @POST("App.Broadcast.Investigation")
    fun getVideoInvestigation(@Header("data") data: String): Observable<VideoDetailInfo>

    @POST("App.Broadcast.Examinatio")
    fun getVideoExamination(@Header("data") data: String): Observable<BaseListInfo<VideoInfo>>

    @POST("App.Broadcast.PopularExploration")
    fun getPopularVideos(@Header("data") data: String): Observable<BaseListInfo<VideoInfo>>

    /**
     * Episodes come as VideoChapter, the same k_db.entity class that getVideoEpisodeDetails
     * returns for one episode, so list rows and single details share a model.
     */
    @POST("App.Broadcast.Adventure")
    fun getVideoChapters(@Header("data") data: String): Observable<BaseListInfo<VideoChapter>>

    /**
     * Collection add and remove return SimpleReturn; getVideoCollection is the call that lists the
     * result.
     */
    @POST("App.Broadcast.AddToCollection")
    fun addToVideoCollection(@Header("data") data: String): Observable<SimpleReturn>

    @POST("App.Broadcast.CollectionList")
    fun getVideoCollection(@Header("data") data: String): Observable<BaseListInfo<VideoInfo>>

    @POST("App.Broadcast.RemoveFromCollection")
    fun removeFromVideoCollection(@Header("data") data: String): Observable<SimpleReturn>

    @POST("App.Broadcast.CollectionBanner")
    fun getCollectionBanners(@Header("data") data: String): Observable<BaseListInfo<VideoInfo>>

    @POST("App.Broadcast.HotSearchVideoName")
    fun getHotVideoSearches(@Header("data") data: String): Observable<BaseListInfo<VideoInfo>>

    /**
     * Logging view history returns StatusInfo, while single acquisition and length return
     * SimpleReturn.
     */
    @POST("App.BroadcastEpisode.ViewHistoryLog")
    fun logEpisodeViewHistory(@Header("data") data: String): Observable<StatusInfo>

    @POST("App.BroadcastEpisode.SingleAcquisition")
    fun acquireSingleEpisode(@Header("data") data: String): Observable<SimpleReturn>

    @POST("App.BroadcastEpisode.Details")
    fun getVideoEpisodeDetails(@Header("data") data: String): Observable<VideoChapter>

    @POST("App.BroadcastEpisode.Length")
    fun getEpisodeLength(@Header("data") data: String): Observable<SimpleReturn>

    @POST("App.Broadcast.StandardCollection")
    fun getStandardCollection(@Header("data") data: String): Observable<BaseListInfo<VideoInfo>>

    @POST("App.Broadcast.RatingSystem")
    fun getVideoRatings(@Header("data") data: String): Observable<BaseListInfo<VideoInfo>>

    @POST("App.Broadcast.ViewRecord")
    fun getViewRecords(@Header("data") data: String): Observable<BaseListInfo<VideoInfo>>

    /**
     * Deletion answers SimpleReturn; getViewRecords lists what remains.
     */
    @POST("App.Broadcast.DeleteViewRecord")
    fun deleteViewRecord(@Header("data") data: String): Observable<SimpleReturn>
}
