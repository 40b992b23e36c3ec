/*
 * Gathers the app's shared string and number constants in one object so other code can refer to
 * them by name. Most values are dotted App.Group.Action names, many of which the trailing comments
 * tie to actions such as purchases, bookmarks or comments. The rest are short lowercase keys, date
 * patterns, integer status codes and a few query-string fragments. Every member except two is a
 * const val, fixed when the code is compiled. The two vars, bookDirectory and domain, can be
 * reassigned at run time. bookDirectory is built once, when the object is first initialized, by
 * joining StorageHelper.getRootPath() with a book folder and a trailing separator, so a file name
 * can be appended to it directly.
 */
package app.settings

import cq.StorageHelper
import java.io.File

/**
 * As an object, it is created on first use. Reading one of its const members does not initialize
 * it, because the compiler copies the value into the caller, so StorageHelper.getRootPath() runs
 * only when bookDirectory or domain is first touched. A changed const value takes effect only in
 * code that is compiled again.
 */
object AppConstants {
    const val SELECT_GENRE = "sel_genter" //选择分类
    const val GOOGLE_ORDER_SAVE = "App.Pay.GoogleOrderSave" //谷歌充值保存记录
    const val COMMENT_DISAPPROVE_FEEDBACK = "App.CompositionComment.DisapproveFeedback" //评论踩
    const val PROFILE_AUTO_PURCHASE_CLIP_FEATURE = "App.Profile.AutoPurchaseClipFeature" //短视频是否開啟自動连播
    const val SELECT_FREQUENCY = "sel_frequency" //选择连载状态
    const val MONETARY_VALIDATE_PAYPAL_TRANSACTION = "App.Monetary.ValidateTransactionByPaypal"//PayPal支付成功后验证交易
    const val COMMENT_FEEDBACK_INVENTORY = "App.CompositionComment.FeedbackInventory"  //评论回复列表
    const val PROFILE_AUTO_PURCHASE_CLIP_LISTING_INFO = "App.Profile.AutoPurchaseClipListingInfo" //设置短视频自動购买:集列表
    /**
     * Plain lowercase keys like this one are scattered among the dotted App.* names rather than
     * grouped. String comparison is exact and case-sensitive, so a key must be spelled exactly as
     * here to match.
     */
    const val AUTHOR_ID = "author_id"
    const val MAIN_PAGE_BROADCAST = "App.MainPage.Broadcast"  //首页（必看、广播、控制台）
    const val COMMENT_MY_FEEDBACK_INVENTORY = "App.CompositionComment.MyFeedbackInventory" //评论个人列表
    const val PROFILE_EXPENSE_CLIP_HISTORY = "App.Profile.ExpenseClipTransactionHistory" //获取短视频消耗记录
    const val WEB_TITLE = "web_title"
    /**
     * Pattern letters follow the usual date-format rules: MM is the month, mm the minute and HH
     * the hour from 00 to 23. With a four-digit year every result is 16 characters long: 10 for
     * the date, one space and 5 for hours:minutes.
     */
    const val DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm"
    const val COMMENT_DELETE_FEEDBACK = "App.CompositionComment.DeleteFeedback"  //评论删除
    const val BROADCAST_EPISODE_LENGTH = "App.BroadcastEpisode.Length"
    const val WEB_URL = "web_url"
    /**
     * The same date part as DATE_TIME_FORMAT, 10 characters long. For one instant and time zone,
     * its output equals the first 10 characters of that pattern's output.
     */
    const val DATE_FORMAT = "yyyy-MM-dd"
    const val MAIN_PAGE_VISITOR = "App.MainPage.Visitor"  //首页（公告、公告大图、必看小说、必看漫画）	拜访用户
    const val OPEN_ALL_AUTO_PAY = "open_all_auto_pay"
    const val MAIN_PAGE_ADVERTISEMENT = "App.MainPage.Advertisement"  //首页（公告、公告大图、必看小说、必看漫画）	广告内容
    const val MONETARY_TRANSACTION_PROBLEMS = "App.Monetary.TransactionProblems" //交易异常处理
    const val AUTOPAY_MANAGER = "autopay_manager" //AutoPayManager
    const val COMPOSITION_RATING = "App.Composition.Rating" //小说打分
    const val COMPOSITION_DEFAULT_INVENTORY = "App.Composition.DefaultInventory" //最新更新
    const val FIRST_GIFT = "first_gift" //免费领取新人礼包
    const val COMPOSITION_EPISODE = "App.Composition.Episode" //获取最新集信息
    const val MAIN_PAGE_PRIOR_EXPERIENCE = "App.MainPage.PriorExperience"  //首页（公告、公告大图、必看小说、必看漫画）预先体验
    /**
     * The Google and PayPal pairs (GOOGLE_PAY_SUCCESS with GOOGLE_PAY_COINS, PAYPAL_PAY_SUCCESS
     * with PAYPAL_PAY_COINS) use four distinct keys, so values for the two payment routes never
     * share an entry.
     */
    const val GOOGLE_PAY_SUCCESS = "google_pay_success"
    const val EPISODE_ADD_BOOKMARK = "App.CompositionEpisode.AddBookmark"    //收藏集
    const val PROFILE_LOGIN_HISTORY_LOG = "App.ProfileLogin.HistoryLog"  //登入历史
    const val PAYPAL_PAY_SUCCESS = "paypal_pay_success"
    const val EPISODE_REMOVE_BOOKMARK="App.CompositionEpisode.RemoveBookmark"   //取消收藏集
    const val PROFILE_LOGIN_ACTION_LOG = "App.ProfileLogin.ActionLog"    // 取得我的最爱小说签到纪录
    const val GOOGLE_PAY_COINS = "google_pay_coins"
    const val COMPOSITION_IS_AVAILABLE = "App.Composition.IsAvailable"  //小说是否上架
    const val EPISODE_DURATION = "App.CompositionEpisode.Duration"  //上传小说阅读时长
    const val PAYPAL_PAY_COINS = "paypal_pay_coins"


    const val EPISODE_BOOKMARK_INVENTORY = "App.CompositionEpisode.BookmarkInventory"   //获取收藏集列表
    const val PROFILE_TASK_LIST = "App.ProfileTask.TaskList"                           //新手任务列表
    const val FIRST_MUST_READ_BOOK_ID = "first_must_read_bookid"

    const val EPISODE_CAN_PURCHASE = "App.CompositionEpisode.CanPurchase"     //是否可以购买
    const val PROFILE_TASK_REDEEM_REWARD = "App.ProfileTask.RedeemReward"     //我的任务领取奖励
    const val HAS_FREQUENCY = "has_frequency"

    const val EPISODE_BULK_PURCHASE = "App.CompositionEpisode.BulkPurchase"  //批量购买集
    const val PROFILE_FILE_REPORT = "App.Profile.FileReport"  //用户提交举报
    const val EPISODE_SINGLE_PURCHASE = "App.CompositionEpisode.SinglePurchase"//单集购买
    const val VIDEO_ID = "video_id"     //视频id
    /**
     * Integer status codes start here. Only 1, 2 and 3 carry a label in this object, while
     * STATUS_MINUS_ONE, STATUS_0 and 4 to 7 have none, and the sequence jumps from 7 to 13.
     */
    const val STATUS_1 = 1  //连载
    const val EPISODE_INFORMATION = "App.CompositionEpisode.Information"  //获取小说集信息
    const val IS_BOOKSHELF = "is_bookshelf"
    const val STATUS_2 = 2  //完结
    const val COMPOSITION_ADD_TO_INVENTORY = "App.Composition.AddToInventory"  //加入至我的最爱清单
    /**
     * Each IS_GO_FROM_* key (videoshelf, deeplink, bookshelf) has its own string, so the three can
     * be set independently of one another.
     */
    const val IS_GO_FROM_VIDEOSHELF = "is_go_from_videoshelf"
    const val STATUS_3 = 3  //暂停
    const val COMPOSITION_REMOVE_FROM_INVENTORY = "App.Composition.RemoveFromInventory"  //移出至我的最爱清单
    const val IS_GO_FROM_DEEPLINK = "is_go_from_deeplink"
    const val STATUS_4 = 4
    const val MAIN_PAGE_RECOMMENDED = "App.MainPage.Recommended"        //首页推荐
    const val VIDEO_AUTO_PAY_OPENED = "video_auto_pay_opened"
    const val STATUS_5 = 5
    const val MAIN_PAGE_PERSONALIZED_RECOMMENDATION = "App.MainPage.PersonalizedRecommendation" //首页(个性化推荐、分类推荐)个性化推荐
    const val CONTENT_TYPE = "content_type"
    const val STATUS_6 = 6
    const val MAIN_PAGE_GENRE_COMPOSITION = "App.MainPage.GenreComposition"  //首页(个性化推荐、分类推荐)分类推荐
    const val VIP_TYPE = "vip_type"
    const val STATUS_7 = 7
    const val MAIN_PAGE_PREMIUM="App.MainPage.Premium"
    const val BROADCAST_MAIN_DISPLAY_ADS = "App.BroadcastMain.DisplayAds"        //首页广告图检索 0 最外部 ,1 必看 ,2 广播
    const val STATUS_13 = 13
    const val COMPOSITION_POPULAR_SEARCH="App.Composition.PopularSearch"
    const val BROADCAST_MAIN_HIGHLIGHTED_CONTENT = "App.BroadcastMain.HighlightedContent"  //首页重点内容
    const val STATUS_0 = 0
    const val COMPOSITION_POPULAR_SEARCH_NAME="App.Composition.PopularSearchCompositionName"  //快捷搜索key小说名称
    const val BROADCAST_MAIN_CONTENT_BY_DIVISION = "App.BroadcastMain.ContentByDivision"   //逐渐展示首页内容
    const val COMPOSITION_SEARCH="App.Composition.Search" //小说搜索
    const val BROADCAST_MAIN_ELECTION = "App.BroadcastMain.Election"
    const val COMPOSITION_CATEGORY_MAIN="App.CompositionCategory.Main" //分类列表
    const val BROADCAST_MAIN_REACH = "App.BroadcastMain.Reach"
    const val COMPOSITION_CATEGORY_FILTER_LIST="App.CompositionCategory.FilterList" //分类搜索参数
    const val BROADCAST_MAIN_LETTER = "App.BroadcastMain.Letter"
    const val COMPOSITION_INFORMATION="App.Composition.Information" //取小说集资讯
    const val BROADCAST_MAIN_PERSONALIZED_RECOMMENDATIONS = "App.BroadcastMain.PersonalizedRecommendations"
    const val COMPOSITION_CATEGORY_EPISODE_FINISHED="App.CompositionCategory.EpisodeFinished" //分类完结分组参数
    const val BROADCAST_MAIN_VISITOR_USER = "App.BroadcastMain.VisitorUser"
    const val COMPOSITION_CREATOR="App.Composition.Creator" //获取作者头像
    const val BROADCAST_MAIN_NECESSARY_CONTENT = "App.BroadcastMain.NecessaryContent"  //必看内容
    const val STATUS_MINUS_ONE = -1
    /**
     * CONDITIONS_SEARCH_URL, SECURITY_PROTOCOL_URL and FEEDBACK_SUBMISSIONS_URL all interpolate
     * this fragment, and because it is const, those string templates are compile-time constants
     * too. Each of the three ends with an empty parameter (name= or user_id=), so a caller
     * completes it by appending a value.
     */
    const val SEARCH_PREFIX = "?s="
    const val COMPOSITION_CREATOR_COMPOSITION="App.Composition.CreatorComposition" //取回作者创作小说列表
    const val BROADCAST_MAIN_TRENDING = "App.BroadcastMain.Trending"
    //条款页面查询参数，搜索词 App.Conditions.Main
    const val CONDITIONS_SEARCH_URL="${SEARCH_PREFIX}App.Conditions.Main&company=示例公司&name="
    const val FEEDBACK_COLLECT_CLASSIFY="App.Feedback_Collect.Classify" //回馈分类
    const val BROADCAST_MAIN_EVERYONE_FOLLOWING = "App.BroadcastMain.EveryoneFollowing"  //大家都在追
    //跳转：隐私协议，搜索词 App.SecurityProtocol.Main
    const val SECURITY_PROTOCOL_URL="${SEARCH_PREFIX}App.SecurityProtocol.Main&company=示例公司&name="
    const val FEEDBACK_COLLECT_PARTAKE="App.Feedback_Collect.Partake" //意见回馈
    const val BROADCAST_MAIN_LANGUAGE = "App.BroadcastMain.Language"
    /**
     * For example, appending 42 gives ?s=App.Feedback_Collect.Submissions&user_id=42.
     */
    const val FEEDBACK_SUBMISSIONS_URL="${SEARCH_PREFIX}App.Feedback_Collect.Submissions&user_id="  //我的回馈
    const val COMPOSITION_BANNER="App.Composition.Banner" //取得小说广告
    const val BROADCAST_ADD_TO_COLLECTION = "App.Broadcast.AddToCollection"  //收录广播
    /**
     * PAYED_NOT_COMPLETED and PAYED_AND_COMPLETED are distinct strings, so a value stored under
     * one is not found under the other.
     */
    const val PAYED_NOT_COMPLETED="payed_not_completed"
    //官网网址
    const val SITE_URL = "https://www.sample-site.example"
    const val COMPOSITION_INVENTORY="App.Composition.CompositionInventory"
    const val BROADCAST_ADVENTURE = "App.Broadcast.Adventure"  //上传广播语音
    const val PAYED_AND_COMPLETED="payed_and_completed"
    //网址第一级网址
    const val SITE_HOST = "www.sample-site.example"
    const val PROFILE_REWARD_STATUS="App.Profile.RewardStatus" //取得我的活动领获奖状态
    const val BROADCAST_STANDARD_COLLECTION = "App.Broadcast.StandardCollection"  //广播专辑列表
    const val IS_CLICK_BOOK_SHELF_LAYOUT = "isclick_book_shelf_layout"
    const val PROFILE_CLAIM_REWARDS="App.Profile.ClaimRewards" //我的活动领取奖励
    const val BROADCAST_DELETE_VIEW_RECORD = "App.Broadcast.DeleteViewRecord"  //删除广播浏览纪录
    const val NOVEL_ID = "novel_id"
    const val EMPTY_STRING = ""
    const val COMPOSITION_PAST = "App.Composition.Past"  //小说浏览纪录
    const val BROADCAST_REMOVE_FROM_COLLECTION = "App.Broadcast.RemoveFromCollection"  //未收录广播
    /**
     * Unlike most plain keys here, its value is upper case and equal to the constant's own name,
     * as with BOOK_IMAGE and COMMENT_ID. Because comparison is case-sensitive, book_name would not
     * match it.
     */
    const val BOOK_NAME = "BOOK_NAME"
    const val PERMISSION_EXTERNAL_ACCESS = "App.Permission.ExternalAccess"  //应用程序描述
    // 上传自定义日志
    const val EPISODE_LOG="App.CompositionEpisode.Log"
    const val BROADCAST_INVESTIGATION = "App.Broadcast.Investigation"  //广播调查问卷
    const val BOOK_IMAGE = "BOOK_IMAGE"
    const val MAIN_PAGE_LOCATION = "App.MainPage.Location" //首页（公告、公告大图、必看小说、必看漫画）   所在位置
    const val COMPOSITION_DELETE_PAST="App.Composition.DeletePast"//删除小說浏览纪录
    // 广播浏览记录
    const val BROADCAST_VIEW_RECORD = "App.Broadcast.ViewRecord"
    const val CHAPTER_ID = "chapter_id"
    const val MAIN_PAGE_SELECT = "App.MainPage.Select"
    const val MAIN_PAGE_MAIL = "App.MainPage.Mail"          /* 邮件群发*/
    const val BROADCAST_POPULAR_EXPLORATION = "App.Broadcast.PopularExploration"  //广播最受欢迎取回2段式资料
    const val COMMENT_ID = "COMMENT_ID"




    const val BEGIN_PREFERENCES = "App.Begin.Preferences" //登录
    const val PROFILE_REPLY_COUNTER = "App.Profile.ReplyCounter"  //个人档案

    const val BROADCAST_HOT_SEARCH_VIDEO_NAME = "App.Broadcast.HotSearchVideoName"

    const val REPORT_TYPE = "report_type"
    const val PROFILE_MODIFY_SYSTEM_SETTINGS = "App.Profile.ModifySystemSettings"

    //用户已经消费记录
    const val MONETARY_MEMBERSHIP_RECORD = "App.Monetary.MembershipRecord"

    const val BROADCAST_RATING_SYSTEM = "App.Broadcast.RatingSystem"   //广播打分系统

    const val IDENTIFY_TYPE="identify_type"

    const val BROADCAST_MAIN_DEPTH = "App.BroadcastMain.Deepness"      //首页必看模板取回

    const val PROFILE_TOP_UP_HISTORY = "App.Profile.TopUpTransactionHistory" //已充值的历史纪录

    const val BROADCAST_EXAMINATION = "App.Broadcast.Examinatio"  //广播考试
    /**
     * Holds the same string as IS_BOOKSHELF, so a value written under either name is read back
     * under the other. The two cannot be told apart by key.
     */
    const val IS_BOOKSHELF_FLAG = "is_bookshelf" // 从详情过来的
    const val SECTOR_MAIN = "App.Sector.Main"  //首页取得最下方项目连结


    //用户消费总纪录
    const val PROFILE_EXPENSE_HISTORY = "App.Profile.ExpenseTransactionHistory"
    const val IS_GO_FROM_BOOKSHELF = "is_go_from_bookshelf"
    const val PROFILE_RETRIEVE_ACCOUNT_INFO = "App.Profile.RetrieveAccountInfo"
    const val PROFILE_TASK_ACTIVITY_LOG = "App.ProfileTask.ActivityLog"  //我的任务纪录
    const val BROADCAST_COLLECTION_BANNER = "App.Broadcast.CollectionBanner"
    const val BROADCAST_COLLECTION_LIST = "App.Broadcast.CollectionList"
    const val RATING_THUMB="pingfen_thumb"
    const val PROFILE_DISABLE_USER = "App.Profile.DisableUser" //会员注销
    const val PROFILE_AUTO_PURCHASE_FEATURE = "App.Profile.AutoPurchaseFeature"   // 是否开启 设置小说自動连播
    const val BROADCAST_CATEGORY_CHOICE_CATALOG = "App.BroadcastCategory.ChoiceCatalog"
    const val RATING_TITLE="pingfen_title"
    const val PROFILE_UPDATE_DETAILS = "App.Profile.UpdateDetails"     //会员修改个人资料
    const val PROFILE_AUTO_PURCHASE_LISTING_INFO = "App.Profile.AutoPurchaseListingInfo" //设置自動购买:集列表
    const val BROADCAST_CATEGORY_MAIN = "App.BroadcastCategory.Main"
    const val RATING_ID="pingfen_id"

    const val SUBMIT_MAIN = "App.Submit.Main" // 登入第三方网站用
    const val COMPOSITION_PURCHASE_FINAL_EPISODE = "App.Composition.PurchaseFinalEpisode"  //最后的集购买

    const val BROADCAST_EPISODE_DETAILS = "App.BroadcastEpisode.Details" //广播音频详情
    const val IS_LAUNCH_GO = "is_launch_go"

    const val RESOURCE_MAIN = "App.Resource.Main"
    const val COMMENT_ADD_FEEDBACK = "App.CompositionComment.AddFeedback"  //回复评论
    const val BROADCAST_EPISODE_VIEW_HISTORY_LOG="App.BroadcastEpisode.ViewHistoryLog" //获得广播音频收听历史

    /**
     * is_first is a prefix of is_first_read, but they remain separate keys because string keys
     * compare as whole values.
     */
    const val IS_FIRST = "is_first"
    const val MONETARY_INITIATE_TRANSACTION = "App.Monetary.InitiateTransaction"
    const val COMMENT_ADD_FEEDBACK_WARNING = "App.CompositionComment.AddFeedbackWarning"//回复评论
    const val IS_FIRST_READ = "is_first_read"
    const val MONETARY_VALIDATE_TRANSACTION = "App.Monetary.ValidateTransaction"
    const val COMMENT_APPROVE_FEEDBACK = "App.CompositionComment.ApproveFeedback"                            // 评论赞
    const val BROADCAST_EPISODE_SINGLE_ACQUISITION = "App.BroadcastEpisode.SingleAcquisition"  //购买广播音频

    /** 默认书籍存放路径 */
    var bookDirectory: String = StorageHelper.getRootPath() + File.separator + "book" + File.separator

    /**
     * Mutable and not const, so it can be reassigned at run time and every later reader sees the
     * new value. It starts equal to SITE_HOST, but the two are separate, so changing one leaves
     * the other unchanged.
     */
    var domain="www.sample-site.example"

}
