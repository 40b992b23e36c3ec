/*
 * Maps this module's layout resources to their binding classes so a view inflated from one of
 * these layouts can be wrapped in the matching ViewDataBinding. A layout resource id is first
 * translated to a local ordinal (1 to 136) through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * splits those ordinals into blocks of fifty and hands each block to one of three createBinding
 * methods. Those methods check the root view's tag against the expected "layout/<name>_0" string
 * before constructing the binding. Two static lookup tables work in the other direction: one turns
 * such a tag back into a layout resource id, and one turns a binding property index into its name.
 * collectDependencies adds two more mappers for layouts and properties that live outside this
 * package.
 */
package com.aldator.ellatia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityScoreBinding;
import app.databinding.FragmentAutoPayManagerBinding;
import app.databinding.FragmentReadChapterBinding;
import app.databinding.ItemLoadMoreBinding;
import app.databinding.ItemVipOpenRecordBinding;
import app.databinding.VideoItemHomeRankPageBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.ItemBookshelfLinear2Binding;
import app.databinding.ItemFankuitypeBinding;
import app.databinding.ItemTableBinding;
import app.databinding.ActivityAccountBinding;
import app.databinding.ActivitySearchBinding;
import app.databinding.FragmentBookAutoPayBinding;
import app.databinding.FragmentRechargeListBinding;
import app.databinding.ItemVipRightBinding;
import app.databinding.VideoItemHotSearchBinding;
import app.databinding.ActivityMyCommentBinding;
import app.databinding.FragmentVideoRankListBinding2;
import app.databinding.ItemBookshelfLinearBinding;
import app.databinding.ItemFirstMustReadBinding;
import app.databinding.ItemTagBinding;
import app.databinding.AuthorDetailBinding;
import app.databinding.AccountSettingsBinding;
import app.databinding.BookCityBinding;
import app.databinding.RecommendBinding;
import app.databinding.ItemWatchHistoryBinding;
import app.databinding.VideoItemPowerfulListBinding;
import app.databinding.ActivityNovelDetailBinding;
import app.databinding.FragmentWelfareBinding2;
import app.databinding.ItemCategoryPageBinding;
import app.databinding.ItemHomeBannerBinding;
import app.databinding.ItemTaskRecordBinding;
import app.databinding.ActivityAuthorWebBinding;
import app.databinding.ActivityUserInfoBinding;
import app.databinding.FragmentBookShelfBinding;
import app.databinding.FragmentRewardListBinding;
import app.databinding.ItemPowerfulListBinding;
import app.databinding.ItemWelfareBinding;
import app.databinding.VideoItemRankBinding;
import app.databinding.IncludePowerBinding2;
import app.databinding.ItemCategoryTypeBinding;
import app.databinding.ItemHomeForYourBinding;
import app.databinding.ItemTextBinding;
import app.databinding.ActivityAutoPayManagerBinding;
import app.databinding.ActivityPhoneBinding;
import app.databinding.ActivityVideoPlayerBinding;
import app.databinding.FragmentCategoryBinding;
import app.databinding.FragmentSendCommentBinding;
import app.databinding.ItemRankBinding;
import app.databinding.ItemAuthorBookListBinding;
import app.databinding.ItemChapterBinding;
import app.databinding.ItemHomeForYourListBinding;
import app.databinding.ActivityCommentBinding;
import app.databinding.YouXuanItemBinding;
import app.databinding.ActivityRankBinding;
import app.databinding.ActivityVideoRankBinding;
import app.databinding.FragmentChapterBinding;
import app.databinding.FragmentShelfVideoBinding;
import app.databinding.VideoItemBinding;
import app.databinding.ItemAutopayListBinding;
import app.databinding.ItemCommentBinding;
import app.databinding.ItemHomeMustReadBinding;
import app.databinding.ItemReadHistoryBinding;
import app.databinding.ItemVideoAutopayListBinding;
import app.databinding.ActivityCommentItemBinding;
import app.databinding.ActivityReBoBinding2;
import app.databinding.ActivityVideoSearchBinding2;
import app.databinding.FragmentConsumeListBinding2;
import app.databinding.FragmentShouCangBinding2;
import app.databinding.ItemZaizhuiBinding;
import app.databinding.ItemBatchDownloadBinding;
import app.databinding.ItemCommentItemBinding;
import app.databinding.ItemHomeMustReadOtherBinding2;
import app.databinding.ItemReadMenuBinding2;
import app.databinding.ItemVideoConsumeRecordBinding2;
import app.databinding.ActivityDownloadBinding2;
import app.databinding.RejuBinding;
import app.databinding.VipPaymentBinding;
import app.databinding.ContainerBinding;
import app.databinding.AutoPayBinding;
import app.databinding.ItemBatchPayBinding2;
import app.databinding.ItemCommentItemDetailBinding;
import app.databinding.ItemHomeRankBinding2;
import app.databinding.ItemReadSettingRbBinding2;
import app.databinding.ItemVideoHomeMustReadBinding;
import app.databinding.ActivityFabPingLunBinding;
import app.databinding.ActivityReadBinding;
import app.databinding.ActivityVipOpenRecordBinding;
import app.databinding.FragmentHomeRankListBinding;
import app.databinding.BookmarkDetailBinding;
import app.databinding.ItemCommodityBinding;
import app.databinding.ItemHomeRankPageBinding;
import app.databinding.ItemRechargeBinding;
import app.databinding.ItemVideoHomeMustReadOtherBinding;
import app.databinding.ActivityGoldOpenRecordBinding2;
import app.databinding.ActivityReadEndBinding;
import app.databinding.ReadHistoryBinding;
import app.databinding.MineFragmentBinding2;
import app.databinding.FemaleRecommendBinding;
import app.databinding.VideoItemBookshelfGridBinding;
import app.databinding.ItemBookshelfBannerBinding2;
import app.databinding.ItemConsumeRecordBinding2;
import app.databinding.ItemHotSearchBinding2;
import app.databinding.ItemRechargeRecordBinding2;
import app.databinding.ItemVideoshelfHistoryBinding2;
import app.databinding.ActivityHelpAndFeedbackBinding;
import app.databinding.ActivityReadHistoryBinding;
import app.databinding.ActivityWebBinding;
import app.databinding.FragmentPowerfulListBinding;
import app.databinding.FragmentVideoConsumeListBinding;
import app.databinding.VideoItemHomeForYourBinding;
import app.databinding.ItemBookshelfEditBinding;
import app.databinding.ItemDetailLikeBinding;
import app.databinding.ItemReportBinding;
import app.databinding.ItemVideoshelfLinearBinding;
import app.databinding.JingxuanBinding;
import app.databinding.PaymentBinding;
import app.databinding.PowerLayoutBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.ItemJingxuanBinding;
import app.databinding.VideoItemHomeForYourListBinding;
import app.databinding.ActivityZaiZhuiBinding;
import app.databinding.ItemBookshelfGridBinding;
import app.databinding.ItemDownloadBookBinding;
import app.databinding.ItemShibaJinBinding;
import app.databinding.ActivityLaunchBinding;
import app.databinding.ActivityReportBinding;
import app.databinding.FragmentRankListBinding;
import app.databinding.FragmentVideoHomeRankListBinding;
import app.databinding.ItemLayoutTabBinding;
import app.databinding.ItemVipDialogBinding;
import app.databinding.VideoItemHomeRankBinding;
import app.databinding.ItemBookshelfHistory2Binding;
import app.databinding.ItemDownloadChapterBinding;
import app.databinding.ItemTablayoutBinding;
import app.databinding.ActivityLoginBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The runtime asks this mapper for bindings by layout resource id, for layout ids by tag string
 * and for property names by index. All lookup state is static and filled once, in static
 * initializers, when the class or its nested holders are first used. After that the tables are
 * only read, so every instance of the mapper answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ordinals start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any result that is not above 0 as "not a layout of this module". An
   * ordinal of 0 would make that layout unreachable.
   */
  public static final int LAYOUT_ACTIVITYACCOUNT = 1;

  /**
   * Ordinals run in alphabetical order of the layout file names and have no gaps. The dispatch in
   * getDataBinder divides (ordinal - 1) by 50, so the number given to a layout decides which
   * createBinding method must hold its case.
   */
  public static final int LAYOUT_ACTIVITYAUTHOR = 2;

  public static final int LAYOUT_ACTIVITYAUTHORWEB = 3;

  public static final int LAYOUT_ACTIVITYAUTOPAYMANAGER = 4;

  public static final int LAYOUT_ACTIVITYCOMMENT = 5;

  public static final int LAYOUT_ACTIVITYCOMMENTITEM = 6;

  public static final int LAYOUT_ACTIVITYDOWNLOAD = 7;

  public static final int LAYOUT_ACTIVITYFABPINGLUN = 8;

  public static final int LAYOUT_ACTIVITYGOLDOPENRECORD = 9;

  public static final int LAYOUT_ACTIVITYHELPANDFEEDBACK = 10;

  public static final int LAYOUT_ACTIVITYJINGXUAN = 11;

  public static final int LAYOUT_ACTIVITYLAUNCH = 12;

  public static final int LAYOUT_ACTIVITYLOGIN = 13;

  public static final int LAYOUT_ACTIVITYMAIN = 14;

  public static final int LAYOUT_ACTIVITYMYCOMMENT = 15;

  public static final int LAYOUT_ACTIVITYNOVELDETAIL = 16;

  public static final int LAYOUT_ACTIVITYPHONE = 17;

  public static final int LAYOUT_ACTIVITYRANK = 18;

  public static final int LAYOUT_ACTIVITYREBO = 19;

  public static final int LAYOUT_ACTIVITYREJU = 20;

  public static final int LAYOUT_ACTIVITYREAD = 21;

  public static final int LAYOUT_ACTIVITYREADEND = 22;

  public static final int LAYOUT_ACTIVITYREADHISTORY = 23;

  public static final int LAYOUT_ACTIVITYRECHARGE = 24;

  public static final int LAYOUT_ACTIVITYREPORT = 25;

  public static final int LAYOUT_ACTIVITYSCORE = 26;

  public static final int LAYOUT_ACTIVITYSEARCH = 27;

  public static final int LAYOUT_ACTIVITYSETTING = 28;

  public static final int LAYOUT_ACTIVITYUSERINFO = 29;

  public static final int LAYOUT_ACTIVITYVIDEOPLAYER = 30;

  public static final int LAYOUT_ACTIVITYVIDEORANK = 31;

  public static final int LAYOUT_ACTIVITYVIDEOSEARCH = 32;

  public static final int LAYOUT_ACTIVITYVIP = 33;

  public static final int LAYOUT_ACTIVITYVIPOPENRECORD = 34;

  public static final int LAYOUT_ACTIVITYWATCHHISTORY = 35;

  public static final int LAYOUT_ACTIVITYWEB = 36;

  public static final int LAYOUT_ACTIVITYZAIZHUI = 37;

  public static final int LAYOUT_FRAGMENTAUTOPAYMANAGER = 38;

  public static final int LAYOUT_FRAGMENTBOOKAUTOPAY = 39;

  public static final int LAYOUT_FRAGMENTBOOKCITY = 40;

  public static final int LAYOUT_FRAGMENTBOOKSHELF = 41;

  public static final int LAYOUT_FRAGMENTCATEGORY = 42;

  public static final int LAYOUT_FRAGMENTCHAPTER = 43;

  public static final int LAYOUT_FRAGMENTCONSUMELIST = 44;

  public static final int LAYOUT_FRAGMENTDETAILCHAPTER = 45;

  public static final int LAYOUT_FRAGMENTHOMERANKLIST = 46;

  public static final int LAYOUT_FRAGMENTMINE = 47;

  public static final int LAYOUT_FRAGMENTPOWERFULLIST = 48;

  public static final int LAYOUT_FRAGMENTPOWERFULSERIES = 49;

  /**
   * Ordinal 50 is the last one in the first dispatch block: (50 - 1) / 50 = 0, so it is handled by
   * createBindingGroup1, whose switch ends with this case.
   */
  public static final int LAYOUT_FRAGMENTRANKLIST = 50;

  /**
   * Ordinal 51 opens the second block: (51 - 1) / 50 = 1, which routes it to createBindingGroup2.
   * Moving a layout across this boundary means moving its case to the other method as well.
   */
  public static final int LAYOUT_FRAGMENTREADCHAPTER = 51;

  public static final int LAYOUT_FRAGMENTRECHARGELIST = 52;

  public static final int LAYOUT_FRAGMENTRECOMMEND = 53;

  public static final int LAYOUT_FRAGMENTREWARDLIST = 54;

  public static final int LAYOUT_FRAGMENTSENDCOMMENT = 55;

  public static final int LAYOUT_FRAGMENTSHELFVIDEO = 56;

  public static final int LAYOUT_FRAGMENTSHOUCANG = 57;

  public static final int LAYOUT_FRAGMENTVIDEOAUTOPAY = 58;

  public static final int LAYOUT_FRAGMENTVIDEOCATEGORY = 59;

  public static final int LAYOUT_FRAGMENTVIDEOCONSUMELIST = 60;

  public static final int LAYOUT_FRAGMENTVIDEOGUANGCHANG = 61;

  public static final int LAYOUT_FRAGMENTVIDEOHOMERANKLIST = 62;

  public static final int LAYOUT_FRAGMENTVIDEORANKLIST = 63;

  public static final int LAYOUT_FRAGMENTWELFARE = 64;

  public static final int LAYOUT_INCLUDEPOWER = 65;

  public static final int LAYOUT_ITEMAUTHORBOOKLIST = 66;

  public static final int LAYOUT_ITEMAUTOPAYLIST = 67;

  public static final int LAYOUT_ITEMBATCHDOWNLOAD = 68;

  public static final int LAYOUT_ITEMBATCHPAY = 69;

  public static final int LAYOUT_ITEMBOOKMARK = 70;

  public static final int LAYOUT_ITEMBOOKSHELFBANNER = 71;

  public static final int LAYOUT_ITEMBOOKSHELFEDIT = 72;

  public static final int LAYOUT_ITEMBOOKSHELFGRID = 73;

  public static final int LAYOUT_ITEMBOOKSHELFHISTORY2 = 74;

  public static final int LAYOUT_ITEMBOOKSHELFLINEAR = 75;

  public static final int LAYOUT_ITEMBOOKSHELFLINEAR2 = 76;

  public static final int LAYOUT_ITEMCATEGORYPAGE = 77;

  public static final int LAYOUT_ITEMCATEGORYTYPE = 78;

  public static final int LAYOUT_ITEMCHAPTER = 79;

  public static final int LAYOUT_ITEMCOMMENT = 80;

  public static final int LAYOUT_ITEMCOMMENTITEM = 81;

  public static final int LAYOUT_ITEMCOMMENTITEMDETAIL = 82;

  public static final int LAYOUT_ITEMCOMMODITY = 83;

  public static final int LAYOUT_ITEMCONSUMERECORD = 84;

  public static final int LAYOUT_ITEMDETAILLIKE = 85;

  public static final int LAYOUT_ITEMDOWNLOADBOOK = 86;

  public static final int LAYOUT_ITEMDOWNLOADCHAPTER = 87;

  public static final int LAYOUT_ITEMFANKUITYPE = 88;

  public static final int LAYOUT_ITEMFIRSTMUSTREAD = 89;

  public static final int LAYOUT_ITEMHOMEBANNER = 90;

  public static final int LAYOUT_ITEMHOMEFORYOUR = 91;

  public static final int LAYOUT_ITEMHOMEFORYOURLIST = 92;

  public static final int LAYOUT_ITEMHOMEMUSTREAD = 93;

  public static final int LAYOUT_ITEMHOMEMUSTREADOTHER = 94;

  public static final int LAYOUT_ITEMHOMERANK = 95;

  public static final int LAYOUT_ITEMHOMERANKPAGE = 96;

  public static final int LAYOUT_ITEMHOTSEARCH = 97;

  public static final int LAYOUT_ITEMJINGXUAN = 98;

  public static final int LAYOUT_ITEMLAYOUTTAB = 99;

  /**
   * Ordinal 100 is the last one routed to createBindingGroup2, because (100 - 1) / 50 = 1; the
   * switch in that method ends here.
   */
  public static final int LAYOUT_ITEMLOADMORE = 100;

  /**
   * Ordinal 101 starts the third block: (101 - 1) / 50 = 2, so createBindingGroup3 handles it and
   * every ordinal up to 150.
   */
  public static final int LAYOUT_ITEMPOWERFULLIST = 101;

  public static final int LAYOUT_ITEMRANK = 102;

  public static final int LAYOUT_ITEMREADHISTORY = 103;

  public static final int LAYOUT_ITEMREADMENU = 104;

  public static final int LAYOUT_ITEMREADSETTINGRB = 105;

  public static final int LAYOUT_ITEMRECHARGE = 106;

  public static final int LAYOUT_ITEMRECHARGERECORD = 107;

  public static final int LAYOUT_ITEMREPORT = 108;

  public static final int LAYOUT_ITEMSHIBAJIN = 109;

  public static final int LAYOUT_ITEMTABLAYOUT = 110;

  public static final int LAYOUT_ITEMTABLE = 111;

  public static final int LAYOUT_ITEMTAG = 112;

  public static final int LAYOUT_ITEMTASKRECORD = 113;

  public static final int LAYOUT_ITEMTEXT = 114;

  public static final int LAYOUT_ITEMVIDEOAUTOPAYLIST = 115;

  public static final int LAYOUT_ITEMVIDEOCONSUMERECORD = 116;

  public static final int LAYOUT_ITEMVIDEOHOMEMUSTREAD = 117;

  public static final int LAYOUT_ITEMVIDEOHOMEMUSTREADOTHER = 118;

  public static final int LAYOUT_ITEMVIDEOSHELFHISTORY = 119;

  public static final int LAYOUT_ITEMVIDEOSHELFLINEAR = 120;

  public static final int LAYOUT_ITEMVIPDIALOG = 121;

  public static final int LAYOUT_ITEMVIPOPENRECORD = 122;

  public static final int LAYOUT_ITEMVIPRIGHT = 123;

  public static final int LAYOUT_ITEMWATCHHISTORY = 124;

  public static final int LAYOUT_ITEMWELFARE = 125;

  public static final int LAYOUT_ITEMXIHUANG = 126;

  public static final int LAYOUT_ITEMZAIZHUI = 127;

  public static final int LAYOUT_VIDEOITEMBOOKSHELFGRID = 128;

  public static final int LAYOUT_VIDEOITEMHOMEFORYOUR = 129;

  public static final int LAYOUT_VIDEOITEMHOMEFORYOURLIST = 130;

  public static final int LAYOUT_VIDEOITEMHOMERANK = 131;

  public static final int LAYOUT_VIDEOITEMHOMERANKPAGE = 132;

  public static final int LAYOUT_VIDEOITEMHOTSEARCH = 133;

  public static final int LAYOUT_VIDEOITEMPOWERFULLIST = 134;

  public static final int LAYOUT_VIDEOITEMRANK = 135;

  /**
   * This is the largest ordinal, and (136 - 1) / 50 = 2 keeps it in the third block. A new ordinal
   * of 151 or more would give a method index of 3, which getDataBinder has no branch for, so it
   * would return null for that layout.
   */
  public static final int LAYOUT_YOUXUANITEM = 136;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ ordinals above. The constructor
   * argument of 136 is only an initial capacity and does not limit the size. A lookup of an id
   * that was never put here returns 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(136);

  static {
    // Each layout must be put here exactly once. A second put with the same resource id would
    // overwrite the first value. A layout left out returns 0 from the lookup, and getDataBinder
    // then returns null for it instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author, LAYOUT_ACTIVITYAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_web, LAYOUT_ACTIVITYAUTHORWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_pay_manager, LAYOUT_ACTIVITYAUTOPAYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_item, LAYOUT_ACTIVITYCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fab_ping_lun, LAYOUT_ACTIVITYFABPINGLUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_open_record, LAYOUT_ACTIVITYGOLDOPENRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_and_feedback, LAYOUT_ACTIVITYHELPANDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jing_xuan, LAYOUT_ACTIVITYJINGXUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_comment, LAYOUT_ACTIVITYMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novel_detail, LAYOUT_ACTIVITYNOVELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone, LAYOUT_ACTIVITYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_re_bo, LAYOUT_ACTIVITYREBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_re_ju, LAYOUT_ACTIVITYREJU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read, LAYOUT_ACTIVITYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_end, LAYOUT_ACTIVITYREADEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_history, LAYOUT_ACTIVITYREADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score, LAYOUT_ACTIVITYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_rank, LAYOUT_ACTIVITYVIDEORANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_search, LAYOUT_ACTIVITYVIDEOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_open_record, LAYOUT_ACTIVITYVIPOPENRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_history, LAYOUT_ACTIVITYWATCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zai_zhui, LAYOUT_ACTIVITYZAIZHUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_pay_manager, LAYOUT_FRAGMENTAUTOPAYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_auto_pay, LAYOUT_FRAGMENTBOOKAUTOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_city, LAYOUT_FRAGMENTBOOKCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_shelf, LAYOUT_FRAGMENTBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chapter, LAYOUT_FRAGMENTCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consume_list, LAYOUT_FRAGMENTCONSUMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_chapter, LAYOUT_FRAGMENTDETAILCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_rank_list, LAYOUT_FRAGMENTHOMERANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_powerful_list, LAYOUT_FRAGMENTPOWERFULLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_powerful_series, LAYOUT_FRAGMENTPOWERFULSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_list, LAYOUT_FRAGMENTRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_chapter, LAYOUT_FRAGMENTREADCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_list, LAYOUT_FRAGMENTRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_list, LAYOUT_FRAGMENTREWARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_comment, LAYOUT_FRAGMENTSENDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shelf_video, LAYOUT_FRAGMENTSHELFVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shou_cang, LAYOUT_FRAGMENTSHOUCANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_auto_pay, LAYOUT_FRAGMENTVIDEOAUTOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_category, LAYOUT_FRAGMENTVIDEOCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_consume_list, LAYOUT_FRAGMENTVIDEOCONSUMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_guang_chang, LAYOUT_FRAGMENTVIDEOGUANGCHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_home_rank_list, LAYOUT_FRAGMENTVIDEOHOMERANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_rank_list, LAYOUT_FRAGMENTVIDEORANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare, LAYOUT_FRAGMENTWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_power, LAYOUT_INCLUDEPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author_book_list, LAYOUT_ITEMAUTHORBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_autopay_list, LAYOUT_ITEMAUTOPAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_download, LAYOUT_ITEMBATCHDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_batch_pay, LAYOUT_ITEMBATCHPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark, LAYOUT_ITEMBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookshelf_banner, LAYOUT_ITEMBOOKSHELFBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookshelf_edit, LAYOUT_ITEMBOOKSHELFEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookshelf_grid, LAYOUT_ITEMBOOKSHELFGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookshelf_history2, LAYOUT_ITEMBOOKSHELFHISTORY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookshelf_linear, LAYOUT_ITEMBOOKSHELFLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookshelf_linear2, LAYOUT_ITEMBOOKSHELFLINEAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_page, LAYOUT_ITEMCATEGORYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_type, LAYOUT_ITEMCATEGORYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter, LAYOUT_ITEMCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_item, LAYOUT_ITEMCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_item_detail, LAYOUT_ITEMCOMMENTITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commodity, LAYOUT_ITEMCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consume_record, LAYOUT_ITEMCONSUMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_like, LAYOUT_ITEMDETAILLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_book, LAYOUT_ITEMDOWNLOADBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_chapter, LAYOUT_ITEMDOWNLOADCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fankuitype, LAYOUT_ITEMFANKUITYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_first_must_read, LAYOUT_ITEMFIRSTMUSTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_for_your, LAYOUT_ITEMHOMEFORYOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_for_your_list, LAYOUT_ITEMHOMEFORYOURLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_must_read, LAYOUT_ITEMHOMEMUSTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_must_read_other, LAYOUT_ITEMHOMEMUSTREADOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_rank, LAYOUT_ITEMHOMERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_rank_page, LAYOUT_ITEMHOMERANKPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_search, LAYOUT_ITEMHOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jingxuan, LAYOUT_ITEMJINGXUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_tab, LAYOUT_ITEMLAYOUTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_more, LAYOUT_ITEMLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_powerful_list, LAYOUT_ITEMPOWERFULLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank, LAYOUT_ITEMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_history, LAYOUT_ITEMREADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_menu, LAYOUT_ITEMREADMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_setting_rb, LAYOUT_ITEMREADSETTINGRB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge, LAYOUT_ITEMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_record, LAYOUT_ITEMRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shiba_jin, LAYOUT_ITEMSHIBAJIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tablayout, LAYOUT_ITEMTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table, LAYOUT_ITEMTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_record, LAYOUT_ITEMTASKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_autopay_list, LAYOUT_ITEMVIDEOAUTOPAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_consume_record, LAYOUT_ITEMVIDEOCONSUMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_home_must_read, LAYOUT_ITEMVIDEOHOMEMUSTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_home_must_read_other, LAYOUT_ITEMVIDEOHOMEMUSTREADOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_videoshelf_history, LAYOUT_ITEMVIDEOSHELFHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_videoshelf_linear, LAYOUT_ITEMVIDEOSHELFLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_dialog, LAYOUT_ITEMVIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_open_record, LAYOUT_ITEMVIPOPENRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_right, LAYOUT_ITEMVIPRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watch_history, LAYOUT_ITEMWATCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare, LAYOUT_ITEMWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xihuang, LAYOUT_ITEMXIHUANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zaizhui, LAYOUT_ITEMZAIZHUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_bookshelf_grid, LAYOUT_VIDEOITEMBOOKSHELFGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_home_for_your, LAYOUT_VIDEOITEMHOMEFORYOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_home_for_your_list, LAYOUT_VIDEOITEMHOMEFORYOURLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_home_rank, LAYOUT_VIDEOITEMHOMERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_home_rank_page, LAYOUT_VIDEOITEMHOMERANKPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_hot_search, LAYOUT_VIDEOITEMHOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_powerful_list, LAYOUT_VIDEOITEMPOWERFULLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_rank, LAYOUT_VIDEOITEMRANK);
    // The put order has no effect on lookups, since SparseIntArray keeps its keys sorted. The only
    // requirement is that every ordinal from 1 to 136 appears with the resource id of the layout
    // its name refers to.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.you_xuan_item, LAYOUT_YOUXUANITEM);
  }

  /**
   * Holds the table behind convertBrIdToString in a nested class, so the map is filled when this
   * holder is first used and not when the outer mapper class loads.
   */
  public static class BrNameLookup {
    /**
     * Index is the binding property id and value is its name. SparseArray.get returns null for an
     * index with no entry, so only 0 to 8 give a name.
     */
    public static final SparseArray<String> brNames;

    static {
      // The capacity of 9 matches the nine entries put below. Adding names beyond index 8 still
      // works, because the array grows as needed.
      brNames = new SparseArray<>(9);
      // Index 0 is kept for "_all", which stands apart from the real property names that follow in
      // indices 1 to 8.
      brNames.put(0, "_all");
      brNames.put(1, "back");
      brNames.put(2, "data");
      // The strings are handed back verbatim by convertBrIdToString, so the spelling stored here
      // is exactly what callers receive and compare against.
      brNames.put(3, "detali");
      brNames.put(4, "edit");
      brNames.put(5, "isDetail");
      brNames.put(6, "item");
      brNames.put(7, "more");
      brNames.put(8, "thumb");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. It sits in its own nested class, so
   * the map is built on first access rather than when the mapper loads.
   */
  public static class LayoutIdLookup {
    /**
     * Key is the tag string a layout root carries, in the form "layout/" + file name + "_0"; value
     * is the R.layout id of that file. The same strings are checked again in the createBinding
     * methods, so both places must change together.
     */
    public static final HashMap<String, Integer> layoutIdByTag;

    static {
      // 136 is an initial capacity for the HashMap, not a maximum. It holds one entry per layout,
      // the same set as INTERNAL_LAYOUT_ID_LOOKUP.
      layoutIdByTag = new HashMap<>(136);
      // For example, the tag "layout/activity_account_0" resolves to R.layout.activity_account.
      // getDataBinder turns that id into ordinal 1 and, through createBindingGroup1, into an
      // ActivityAccountBinding.
      layoutIdByTag.put("layout/activity_account_0", R.layout.activity_account);
      layoutIdByTag.put("layout/activity_author_0", R.layout.activity_author);
      layoutIdByTag.put("layout/activity_author_web_0", R.layout.activity_author_web);
      layoutIdByTag.put("layout/activity_auto_pay_manager_0", R.layout.activity_auto_pay_manager);
      layoutIdByTag.put("layout/activity_comment_0", R.layout.activity_comment);
      layoutIdByTag.put("layout/activity_comment_item_0", R.layout.activity_comment_item);
      layoutIdByTag.put("layout/activity_download_0", R.layout.activity_download);
      layoutIdByTag.put("layout/activity_fab_ping_lun_0", R.layout.activity_fab_ping_lun);
      layoutIdByTag.put("layout/activity_gold_open_record_0", R.layout.activity_gold_open_record);
      layoutIdByTag.put("layout/activity_help_and_feedback_0", R.layout.activity_help_and_feedback);
      layoutIdByTag.put("layout/activity_jing_xuan_0", R.layout.activity_jing_xuan);
      layoutIdByTag.put("layout/activity_launch_0", R.layout.activity_launch);
      layoutIdByTag.put("layout/activity_login_0", R.layout.activity_login);
      layoutIdByTag.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdByTag.put("layout/activity_my_comment_0", R.layout.activity_my_comment);
      layoutIdByTag.put("layout/activity_novel_detail_0", R.layout.activity_novel_detail);
      layoutIdByTag.put("layout/activity_phone_0", R.layout.activity_phone);
      layoutIdByTag.put("layout/activity_rank_0", R.layout.activity_rank);
      layoutIdByTag.put("layout/activity_re_bo_0", R.layout.activity_re_bo);
      layoutIdByTag.put("layout/activity_re_ju_0", R.layout.activity_re_ju);
      layoutIdByTag.put("layout/activity_read_0", R.layout.activity_read);
      layoutIdByTag.put("layout/activity_read_end_0", R.layout.activity_read_end);
      layoutIdByTag.put("layout/activity_read_history_0", R.layout.activity_read_history);
      layoutIdByTag.put("layout/activity_recharge_0", R.layout.activity_recharge);
      layoutIdByTag.put("layout/activity_report_0", R.layout.activity_report);
      layoutIdByTag.put("layout/activity_score_0", R.layout.activity_score);
      layoutIdByTag.put("layout/activity_search_0", R.layout.activity_search);
      layoutIdByTag.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutIdByTag.put("layout/activity_user_info_0", R.layout.activity_user_info);
      layoutIdByTag.put("layout/activity_video_player_0", R.layout.activity_video_player);
      layoutIdByTag.put("layout/activity_video_rank_0", R.layout.activity_video_rank);
      layoutIdByTag.put("layout/activity_video_search_0", R.layout.activity_video_search);
      layoutIdByTag.put("layout/activity_vip_0", R.layout.activity_vip);
      layoutIdByTag.put("layout/activity_vip_open_record_0", R.layout.activity_vip_open_record);
      layoutIdByTag.put("layout/activity_watch_history_0", R.layout.activity_watch_history);
      layoutIdByTag.put("layout/activity_web_0", R.layout.activity_web);
      layoutIdByTag.put("layout/activity_zai_zhui_0", R.layout.activity_zai_zhui);
      layoutIdByTag.put("layout/fragment_auto_pay_manager_0", R.layout.fragment_auto_pay_manager);
      layoutIdByTag.put("layout/fragment_book_auto_pay_0", R.layout.fragment_book_auto_pay);
      layoutIdByTag.put("layout/fragment_book_city_0", R.layout.fragment_book_city);
      layoutIdByTag.put("layout/fragment_book_shelf_0", R.layout.fragment_book_shelf);
      layoutIdByTag.put("layout/fragment_category_0", R.layout.fragment_category);
      layoutIdByTag.put("layout/fragment_chapter_0", R.layout.fragment_chapter);
      layoutIdByTag.put("layout/fragment_consume_list_0", R.layout.fragment_consume_list);
      layoutIdByTag.put("layout/fragment_detail_chapter_0", R.layout.fragment_detail_chapter);
      layoutIdByTag.put("layout/fragment_home_rank_list_0", R.layout.fragment_home_rank_list);
      layoutIdByTag.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutIdByTag.put("layout/fragment_powerful_list_0", R.layout.fragment_powerful_list);
      layoutIdByTag.put("layout/fragment_powerful_series_0", R.layout.fragment_powerful_series);
      layoutIdByTag.put("layout/fragment_rank_list_0", R.layout.fragment_rank_list);
      layoutIdByTag.put("layout/fragment_read_chapter_0", R.layout.fragment_read_chapter);
      layoutIdByTag.put("layout/fragment_recharge_list_0", R.layout.fragment_recharge_list);
      layoutIdByTag.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      layoutIdByTag.put("layout/fragment_reward_list_0", R.layout.fragment_reward_list);
      layoutIdByTag.put("layout/fragment_send_comment_0", R.layout.fragment_send_comment);
      layoutIdByTag.put("layout/fragment_shelf_video_0", R.layout.fragment_shelf_video);
      layoutIdByTag.put("layout/fragment_shou_cang_0", R.layout.fragment_shou_cang);
      layoutIdByTag.put("layout/fragment_video_auto_pay_0", R.layout.fragment_video_auto_pay);
      layoutIdByTag.put("layout/fragment_video_category_0", R.layout.fragment_video_category);
      layoutIdByTag.put("layout/fragment_video_consume_list_0", R.layout.fragment_video_consume_list);
      layoutIdByTag.put("layout/fragment_video_guang_chang_0", R.layout.fragment_video_guang_chang);
      layoutIdByTag.put("layout/fragment_video_home_rank_list_0", R.layout.fragment_video_home_rank_list);
      layoutIdByTag.put("layout/fragment_video_rank_list_0", R.layout.fragment_video_rank_list);
      layoutIdByTag.put("layout/fragment_welfare_0", R.layout.fragment_welfare);
      layoutIdByTag.put("layout/include_power_0", R.layout.include_power);
      layoutIdByTag.put("layout/item_author_book_list_0", R.layout.item_author_book_list);
      layoutIdByTag.put("layout/item_autopay_list_0", R.layout.item_autopay_list);
      layoutIdByTag.put("layout/item_batch_download_0", R.layout.item_batch_download);
      layoutIdByTag.put("layout/item_batch_pay_0", R.layout.item_batch_pay);
      layoutIdByTag.put("layout/item_bookmark_0", R.layout.item_bookmark);
      layoutIdByTag.put("layout/item_bookshelf_banner_0", R.layout.item_bookshelf_banner);
      layoutIdByTag.put("layout/item_bookshelf_edit_0", R.layout.item_bookshelf_edit);
      layoutIdByTag.put("layout/item_bookshelf_grid_0", R.layout.item_bookshelf_grid);
      layoutIdByTag.put("layout/item_bookshelf_history2_0", R.layout.item_bookshelf_history2);
      layoutIdByTag.put("layout/item_bookshelf_linear_0", R.layout.item_bookshelf_linear);
      layoutIdByTag.put("layout/item_bookshelf_linear2_0", R.layout.item_bookshelf_linear2);
      layoutIdByTag.put("layout/item_category_page_0", R.layout.item_category_page);
      layoutIdByTag.put("layout/item_category_type_0", R.layout.item_category_type);
      layoutIdByTag.put("layout/item_chapter_0", R.layout.item_chapter);
      layoutIdByTag.put("layout/item_comment_0", R.layout.item_comment);
      layoutIdByTag.put("layout/item_comment_item_0", R.layout.item_comment_item);
      layoutIdByTag.put("layout/item_comment_item_detail_0", R.layout.item_comment_item_detail);
      layoutIdByTag.put("layout/item_commodity_0", R.layout.item_commodity);
      layoutIdByTag.put("layout/item_consume_record_0", R.layout.item_consume_record);
      layoutIdByTag.put("layout/item_detail_like_0", R.layout.item_detail_like);
      layoutIdByTag.put("layout/item_download_book_0", R.layout.item_download_book);
      layoutIdByTag.put("layout/item_download_chapter_0", R.layout.item_download_chapter);
      layoutIdByTag.put("layout/item_fankuitype_0", R.layout.item_fankuitype);
      layoutIdByTag.put("layout/item_first_must_read_0", R.layout.item_first_must_read);
      layoutIdByTag.put("layout/item_home_banner_0", R.layout.item_home_banner);
      layoutIdByTag.put("layout/item_home_for_your_0", R.layout.item_home_for_your);
      layoutIdByTag.put("layout/item_home_for_your_list_0", R.layout.item_home_for_your_list);
      layoutIdByTag.put("layout/item_home_must_read_0", R.layout.item_home_must_read);
      layoutIdByTag.put("layout/item_home_must_read_other_0", R.layout.item_home_must_read_other);
      layoutIdByTag.put("layout/item_home_rank_0", R.layout.item_home_rank);
      layoutIdByTag.put("layout/item_home_rank_page_0", R.layout.item_home_rank_page);
      layoutIdByTag.put("layout/item_hot_search_0", R.layout.item_hot_search);
      layoutIdByTag.put("layout/item_jingxuan_0", R.layout.item_jingxuan);
      layoutIdByTag.put("layout/item_layout_tab_0", R.layout.item_layout_tab);
      layoutIdByTag.put("layout/item_load_more_0", R.layout.item_load_more);
      layoutIdByTag.put("layout/item_powerful_list_0", R.layout.item_powerful_list);
      layoutIdByTag.put("layout/item_rank_0", R.layout.item_rank);
      layoutIdByTag.put("layout/item_read_history_0", R.layout.item_read_history);
      layoutIdByTag.put("layout/item_read_menu_0", R.layout.item_read_menu);
      layoutIdByTag.put("layout/item_read_setting_rb_0", R.layout.item_read_setting_rb);
      layoutIdByTag.put("layout/item_recharge_0", R.layout.item_recharge);
      layoutIdByTag.put("layout/item_recharge_record_0", R.layout.item_recharge_record);
      layoutIdByTag.put("layout/item_report_0", R.layout.item_report);
      layoutIdByTag.put("layout/item_shiba_jin_0", R.layout.item_shiba_jin);
      layoutIdByTag.put("layout/item_tablayout_0", R.layout.item_tablayout);
      layoutIdByTag.put("layout/item_table_0", R.layout.item_table);
      layoutIdByTag.put("layout/item_tag_0", R.layout.item_tag);
      layoutIdByTag.put("layout/item_task_record_0", R.layout.item_task_record);
      layoutIdByTag.put("layout/item_text_0", R.layout.item_text);
      layoutIdByTag.put("layout/item_video_autopay_list_0", R.layout.item_video_autopay_list);
      layoutIdByTag.put("layout/item_video_consume_record_0", R.layout.item_video_consume_record);
      layoutIdByTag.put("layout/item_video_home_must_read_0", R.layout.item_video_home_must_read);
      layoutIdByTag.put("layout/item_video_home_must_read_other_0", R.layout.item_video_home_must_read_other);
      layoutIdByTag.put("layout/item_videoshelf_history_0", R.layout.item_videoshelf_history);
      layoutIdByTag.put("layout/item_videoshelf_linear_0", R.layout.item_videoshelf_linear);
      layoutIdByTag.put("layout/item_vip_dialog_0", R.layout.item_vip_dialog);
      layoutIdByTag.put("layout/item_vip_open_record_0", R.layout.item_vip_open_record);
      layoutIdByTag.put("layout/item_vip_right_0", R.layout.item_vip_right);
      layoutIdByTag.put("layout/item_watch_history_0", R.layout.item_watch_history);
      layoutIdByTag.put("layout/item_welfare_0", R.layout.item_welfare);
      layoutIdByTag.put("layout/item_xihuang_0", R.layout.item_xihuang);
      layoutIdByTag.put("layout/item_zaizhui_0", R.layout.item_zaizhui);
      layoutIdByTag.put("layout/video_item_bookshelf_grid_0", R.layout.video_item_bookshelf_grid);
      layoutIdByTag.put("layout/video_item_home_for_your_0", R.layout.video_item_home_for_your);
      layoutIdByTag.put("layout/video_item_home_for_your_list_0", R.layout.video_item_home_for_your_list);
      layoutIdByTag.put("layout/video_item_home_rank_0", R.layout.video_item_home_rank);
      layoutIdByTag.put("layout/video_item_home_rank_page_0", R.layout.video_item_home_rank_page);
      layoutIdByTag.put("layout/video_item_hot_search_0", R.layout.video_item_hot_search);
      layoutIdByTag.put("layout/video_item_powerful_list_0", R.layout.video_item_powerful_list);
      layoutIdByTag.put("layout/video_item_rank_0", R.layout.video_item_rank);
      // As with the other table, the put order does not matter. A duplicate key would replace the
      // earlier value, and a tag with no entry makes getLayoutId return 0.
      layoutIdByTag.put("layout/you_xuan_item_0", R.layout.you_xuan_item);
    }
  }

  /**
   * Returns the other mappers this one relies on, so the data binding runtime can also resolve
   * layouts and property names that this class does not list. A fresh list with two new mapper
   * instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. The list is an ArrayList returned as
    // List, so callers get a mutable list of their own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Adds the mapper from the androidx data binding base adapters package. It is referred to by
    // its full name because it has the same simple name as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Adds the mapper from the com.android.baselib package, again referred to by full name to
    // avoid a clash with this class's own simple name.
    result.add(new com.android.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view in two stages: translate the resource id to a local
   * ordinal, then pick the createBinding method for that ordinal's block. Unknown layout ids
   * return null, and the view is not touched in that case. A known id with a null tag throws
   * RuntimeException. A known id with a tag that does not match throws IllegalArgumentException
   * from the chosen createBinding method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Converts the R.layout id to an ordinal from 1 to 136, or to 0 when this module does not own
    // the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ordinals above 0 belong to this module. For any other id the method falls through to
    // return null, so a null view is tolerated as long as the layout id is unknown.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view and handed through unchanged; the createBinding methods
      // compare it with the expected "layout/<name>_0" string. A null view would raise
      // NullPointerException here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is rejected before dispatch. Without this check the
      // createBinding methods would see null, fail the equals test and report an invalid tag
      // instead of a missing one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 ids each.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked dispatch: ordinal 14 (activity_main) gives (14 - 1) / 50 = 0 and goes to
      // createBindingGroup1. Ordinal 75 gives 74 / 50 = 1 and goes to createBindingGroup2. Ordinal
      // 120 gives 119 / 50 = 2 and goes to createBindingGroup3. With ordinals from 1 to 136, only
      // these three values can occur.
      if (methodIndex == 0) {
        return createBindingGroup1(bindingComponent, view, localizedLayoutId, tag);
      }
      // Index 1 covers ordinals 51 to 100, from LAYOUT_FRAGMENTREADCHAPTER to LAYOUT_ITEMLOADMORE.
      if (methodIndex == 1) {
        return createBindingGroup2(bindingComponent, view, localizedLayoutId, tag);
      }
      // Index 2 covers ordinals 101 to 150. Today only 101 to 136 are assigned, from
      // LAYOUT_ITEMPOWERFULLIST to LAYOUT_YOUXUANITEM.
      if (methodIndex == 2) {
        return createBindingGroup3(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for layout ids this module does not own, and for any method index outside 0 to 2.
    // Null tells the caller that this mapper has no binding, so another mapper can be asked.
    return null;
  }

  /**
   * Overload for layouts whose root is given as several views. It checks the first view's tag for
   * layouts this module knows, but it builds no binding in any case and returns null whenever it
   * does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] access below never
    // goes out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-ordinal translation as the single-view overload. An ordinal of
    // 0 skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other elements of the array are not inspected, and
      // a null first element would raise NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a known layout with a tag and an unknown layout end here. This mapper therefore never
    // produces a binding from a view array.
    return null;
  }

  /**
   * Resolves a root-view tag back to its R.layout id by looking it up in LayoutIdLookup. It
   * returns 0 for any tag that is not listed, including a null tag, because HashMap.get(null)
   * returns null when no null key was put.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = LayoutIdLookup.layoutIdByTag.get(tag);
    // The ternary unboxes the Integer only when it is non-null. Unboxing a null directly would
    // throw NullPointerException, so a miss turns into 0 instead, the same "not found" value that
    // INTERNAL_LAYOUT_ID_LOOKUP uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property index into its name through BrNameLookup. For example, 6 gives "item"
   * and 2 gives "data". Any index outside 0 to 8 gives null, since SparseArray.get falls back to
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrNameLookup.brNames.get(localId);
  }

  /**
   * Handles ordinals 1 to 50. Each case accepts exactly one tag string and constructs one binding
   * class; a mismatched tag throws IllegalArgumentException with the received tag in the message.
   * An ordinal outside this block matches no case and returns null. The method is public and
   * final, so it can be called directly, bypassing the null-tag check in getDataBinder.
   */
  public final ViewDataBinding createBindingGroup1(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The case labels are the static final int constants above, so each label is a compile-time
    // constant. A repeated ordinal within one switch would fail to compile.
    switch(localizedLayoutId) {
      // Every case uses the same pattern: the literal comes first in equals, so a null tag just
      // gives false and leads to the throw instead of a NullPointerException. The tag must be
      // exactly this String; an Object whose toString looks the same but is not an equal String is
      // refused.
      case  LAYOUT_ACTIVITYACCOUNT: {
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHOR: {
        if ("layout/activity_author_0".equals(tag)) {
          // Layout activity_author is built as an AuthorDetailBinding rather than a class named
          // after the layout. Code that casts the returned ViewDataBinding must cast to that type,
          // or it gets a ClassCastException.
          return new AuthorDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_author is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHORWEB: {
        if ("layout/activity_author_web_0".equals(tag)) {
          return new ActivityAuthorWebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_author_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTOPAYMANAGER: {
        if ("layout/activity_auto_pay_manager_0".equals(tag)) {
          return new ActivityAutoPayManagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_pay_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTITEM: {
        if ("layout/activity_comment_item_0".equals(tag)) {
          return new ActivityCommentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOAD: {
        if ("layout/activity_download_0".equals(tag)) {
          // activity_download is bound by ActivityDownloadBinding2. A cast to any other binding
          // type fails at runtime.
          return new ActivityDownloadBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFABPINGLUN: {
        if ("layout/activity_fab_ping_lun_0".equals(tag)) {
          return new ActivityFabPingLunBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fab_ping_lun is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOLDOPENRECORD: {
        if ("layout/activity_gold_open_record_0".equals(tag)) {
          return new ActivityGoldOpenRecordBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_gold_open_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPANDFEEDBACK: {
        if ("layout/activity_help_and_feedback_0".equals(tag)) {
          return new ActivityHelpAndFeedbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_and_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJINGXUAN: {
        if ("layout/activity_jing_xuan_0".equals(tag)) {
          // activity_jing_xuan produces a JingxuanBinding, so searching for a class named after
          // this layout file will not find the type that is returned.
          return new JingxuanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_jing_xuan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCH: {
        if ("layout/activity_launch_0".equals(tag)) {
          return new ActivityLaunchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOMMENT: {
        if ("layout/activity_my_comment_0".equals(tag)) {
          return new ActivityMyCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOVELDETAIL: {
        if ("layout/activity_novel_detail_0".equals(tag)) {
          return new ActivityNovelDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_novel_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONE: {
        if ("layout/activity_phone_0".equals(tag)) {
          return new ActivityPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANK: {
        if ("layout/activity_rank_0".equals(tag)) {
          return new ActivityRankBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREBO: {
        if ("layout/activity_re_bo_0".equals(tag)) {
          return new ActivityReBoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_re_bo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREJU: {
        if ("layout/activity_re_ju_0".equals(tag)) {
          // activity_re_ju is bound by RejuBinding. Callers that cast the result need this class
          // name, not one taken from the layout name.
          return new RejuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_re_ju is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREAD: {
        if ("layout/activity_read_0".equals(tag)) {
          return new ActivityReadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREADEND: {
        if ("layout/activity_read_end_0".equals(tag)) {
          return new ActivityReadEndBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREADHISTORY: {
        if ("layout/activity_read_history_0".equals(tag)) {
          return new ActivityReadHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          // activity_recharge produces a PaymentBinding. Its tag string still uses the layout
          // name, so changing the binding class here leaves the tag check as it is.
          return new PaymentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCORE: {
        if ("layout/activity_score_0".equals(tag)) {
          return new ActivityScoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          // activity_setting is bound by AccountSettingsBinding, a class name that does not follow
          // the layout file name.
          return new AccountSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEORANK: {
        if ("layout/activity_video_rank_0".equals(tag)) {
          return new ActivityVideoRankBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOSEARCH: {
        if ("layout/activity_video_search_0".equals(tag)) {
          return new ActivityVideoSearchBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          // activity_vip yields a VipPaymentBinding. Casting the result to another binding type
          // raises ClassCastException.
          return new VipPaymentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPOPENRECORD: {
        if ("layout/activity_vip_open_record_0".equals(tag)) {
          return new ActivityVipOpenRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_open_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHHISTORY: {
        if ("layout/activity_watch_history_0".equals(tag)) {
          // activity_watch_history is built as ReadHistoryBinding. It is not the same type as
          // ActivityReadHistoryBinding, which serves activity_read_history at ordinal 23.
          return new ReadHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZAIZHUI: {
        if ("layout/activity_zai_zhui_0".equals(tag)) {
          return new ActivityZaiZhuiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_zai_zhui is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTOPAYMANAGER: {
        if ("layout/fragment_auto_pay_manager_0".equals(tag)) {
          return new FragmentAutoPayManagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_pay_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKAUTOPAY: {
        if ("layout/fragment_book_auto_pay_0".equals(tag)) {
          return new FragmentBookAutoPayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_auto_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKCITY: {
        if ("layout/fragment_book_city_0".equals(tag)) {
          // fragment_book_city gives a BookCityBinding; callers must cast to this name.
          return new BookCityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_city is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKSHELF: {
        if ("layout/fragment_book_shelf_0".equals(tag)) {
          return new FragmentBookShelfBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_shelf is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAPTER: {
        if ("layout/fragment_chapter_0".equals(tag)) {
          return new FragmentChapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSUMELIST: {
        if ("layout/fragment_consume_list_0".equals(tag)) {
          return new FragmentConsumeListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consume_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILCHAPTER: {
        if ("layout/fragment_detail_chapter_0".equals(tag)) {
          // fragment_detail_chapter is bound by ContainerBinding, so the returned type does not
          // show the layout name at all.
          return new ContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMERANKLIST: {
        if ("layout/fragment_home_rank_list_0".equals(tag)) {
          return new FragmentHomeRankListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          // fragment_mine produces a MineFragmentBinding2, a class name that differs from the
          // layout file name.
          return new MineFragmentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOWERFULLIST: {
        if ("layout/fragment_powerful_list_0".equals(tag)) {
          return new FragmentPowerfulListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_powerful_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOWERFULSERIES: {
        if ("layout/fragment_powerful_series_0".equals(tag)) {
          // fragment_powerful_series is built as PowerLayoutBinding. It is a separate type from
          // FragmentPowerfulListBinding, which serves fragment_powerful_list at ordinal 48.
          return new PowerLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_powerful_series is invalid. Received: " + tag);
      }
      // This is the last case of the first block, ordinal 50. Any new layout given an ordinal of
      // 50 or less needs its case in this switch, or getDataBinder will return null for it.
      case  LAYOUT_FRAGMENTRANKLIST: {
        if ("layout/fragment_rank_list_0".equals(tag)) {
          return new FragmentRankListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_list is invalid. Received: " + tag);
      }
    }
    // Reached only when the ordinal matches no case here, for example a direct call with 51.
    // getDataBinder never routes such an ordinal to this method.
    return null;
  }

  /**
   * Handles ordinals 51 to 100 with the same tag-check-then-construct pattern as the first block.
   * An ordinal outside that range falls through to null, and a wrong tag for an ordinal in range
   * throws IllegalArgumentException naming the layout and the tag it got.
   */
  public final ViewDataBinding createBindingGroup2(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder reaches this switch only when (ordinal - 1) / 50 equals 1, so every case label
    // here must lie between 51 and 100.
    switch(localizedLayoutId) {
      // This is the first case of the second block, ordinal 51. It is the smallest ordinal for
      // which getDataBinder picks this method.
      case  LAYOUT_FRAGMENTREADCHAPTER: {
        if ("layout/fragment_read_chapter_0".equals(tag)) {
          return new FragmentReadChapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_read_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGELIST: {
        if ("layout/fragment_recharge_list_0".equals(tag)) {
          return new FragmentRechargeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMEND: {
        if ("layout/fragment_recommend_0".equals(tag)) {
          // fragment_recommend is bound by RecommendBinding, a class name that does not follow the
          // layout file name.
          return new RecommendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDLIST: {
        if ("layout/fragment_reward_list_0".equals(tag)) {
          return new FragmentRewardListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDCOMMENT: {
        if ("layout/fragment_send_comment_0".equals(tag)) {
          return new FragmentSendCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHELFVIDEO: {
        if ("layout/fragment_shelf_video_0".equals(tag)) {
          return new FragmentShelfVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shelf_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOUCANG: {
        if ("layout/fragment_shou_cang_0".equals(tag)) {
          return new FragmentShouCangBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shou_cang is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOAUTOPAY: {
        if ("layout/fragment_video_auto_pay_0".equals(tag)) {
          // fragment_video_auto_pay produces an AutoPayBinding. It is a separate type from
          // FragmentBookAutoPayBinding, which serves fragment_book_auto_pay at ordinal 39.
          return new AutoPayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_auto_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCATEGORY: {
        if ("layout/fragment_video_category_0".equals(tag)) {
          // fragment_video_category is built as FemaleRecommendBinding. Code that casts the result
          // must use this class, because the layout name gives no hint of it.
          return new FemaleRecommendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCONSUMELIST: {
        if ("layout/fragment_video_consume_list_0".equals(tag)) {
          return new FragmentVideoConsumeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_consume_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOGUANGCHANG: {
        if ("layout/fragment_video_guang_chang_0".equals(tag)) {
          // fragment_video_guang_chang yields a HomeFragmentBinding; callers cast to that name.
          return new HomeFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_guang_chang is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOHOMERANKLIST: {
        if ("layout/fragment_video_home_rank_list_0".equals(tag)) {
          return new FragmentVideoHomeRankListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_home_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEORANKLIST: {
        if ("layout/fragment_video_rank_list_0".equals(tag)) {
          return new FragmentVideoRankListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELFARE: {
        if ("layout/fragment_welfare_0".equals(tag)) {
          return new FragmentWelfareBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPOWER: {
        if ("layout/include_power_0".equals(tag)) {
          // include_power is bound by IncludePowerBinding2. A cast to a class derived from the
          // layout name alone would not match.
          return new IncludePowerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_power is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTHORBOOKLIST: {
        if ("layout/item_author_book_list_0".equals(tag)) {
          return new ItemAuthorBookListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_author_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTOPAYLIST: {
        if ("layout/item_autopay_list_0".equals(tag)) {
          return new ItemAutopayListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_autopay_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBATCHDOWNLOAD: {
        if ("layout/item_batch_download_0".equals(tag)) {
          return new ItemBatchDownloadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_batch_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBATCHPAY: {
        if ("layout/item_batch_pay_0".equals(tag)) {
          return new ItemBatchPayBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_batch_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKMARK: {
        if ("layout/item_bookmark_0".equals(tag)) {
          // item_bookmark produces a BookmarkDetailBinding, a class name that differs from the
          // layout file name.
          return new BookmarkDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bookmark is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKSHELFBANNER: {
        if ("layout/item_bookshelf_banner_0".equals(tag)) {
          return new ItemBookshelfBannerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bookshelf_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKSHELFEDIT: {
        if ("layout/item_bookshelf_edit_0".equals(tag)) {
          return new ItemBookshelfEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bookshelf_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKSHELFGRID: {
        if ("layout/item_bookshelf_grid_0".equals(tag)) {
          return new ItemBookshelfGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bookshelf_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKSHELFHISTORY2: {
        if ("layout/item_bookshelf_history2_0".equals(tag)) {
          return new ItemBookshelfHistory2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bookshelf_history2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKSHELFLINEAR: {
        if ("layout/item_bookshelf_linear_0".equals(tag)) {
          return new ItemBookshelfLinearBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bookshelf_linear is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKSHELFLINEAR2: {
        if ("layout/item_bookshelf_linear2_0".equals(tag)) {
          return new ItemBookshelfLinear2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_bookshelf_linear2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYPAGE: {
        if ("layout/item_category_page_0".equals(tag)) {
          return new ItemCategoryPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYTYPE: {
        if ("layout/item_category_type_0".equals(tag)) {
          return new ItemCategoryTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAPTER: {
        if ("layout/item_chapter_0".equals(tag)) {
          return new ItemChapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTITEM: {
        if ("layout/item_comment_item_0".equals(tag)) {
          return new ItemCommentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTITEMDETAIL: {
        if ("layout/item_comment_item_detail_0".equals(tag)) {
          return new ItemCommentItemDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_item_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMODITY: {
        if ("layout/item_commodity_0".equals(tag)) {
          return new ItemCommodityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_commodity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONSUMERECORD: {
        if ("layout/item_consume_record_0".equals(tag)) {
          return new ItemConsumeRecordBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_consume_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILLIKE: {
        if ("layout/item_detail_like_0".equals(tag)) {
          return new ItemDetailLikeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADBOOK: {
        if ("layout/item_download_book_0".equals(tag)) {
          return new ItemDownloadBookBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_download_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADCHAPTER: {
        if ("layout/item_download_chapter_0".equals(tag)) {
          return new ItemDownloadChapterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_download_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFANKUITYPE: {
        if ("layout/item_fankuitype_0".equals(tag)) {
          return new ItemFankuitypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fankuitype is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIRSTMUSTREAD: {
        if ("layout/item_first_must_read_0".equals(tag)) {
          return new ItemFirstMustReadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_first_must_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBANNER: {
        if ("layout/item_home_banner_0".equals(tag)) {
          return new ItemHomeBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFORYOUR: {
        if ("layout/item_home_for_your_0".equals(tag)) {
          return new ItemHomeForYourBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_for_your is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFORYOURLIST: {
        if ("layout/item_home_for_your_list_0".equals(tag)) {
          return new ItemHomeForYourListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_for_your_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMUSTREAD: {
        if ("layout/item_home_must_read_0".equals(tag)) {
          return new ItemHomeMustReadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_must_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMUSTREADOTHER: {
        if ("layout/item_home_must_read_other_0".equals(tag)) {
          return new ItemHomeMustReadOtherBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_must_read_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERANK: {
        if ("layout/item_home_rank_0".equals(tag)) {
          return new ItemHomeRankBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERANKPAGE: {
        if ("layout/item_home_rank_page_0".equals(tag)) {
          return new ItemHomeRankPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_rank_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTSEARCH: {
        if ("layout/item_hot_search_0".equals(tag)) {
          return new ItemHotSearchBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJINGXUAN: {
        if ("layout/item_jingxuan_0".equals(tag)) {
          return new ItemJingxuanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jingxuan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTTAB: {
        if ("layout/item_layout_tab_0".equals(tag)) {
          return new ItemLayoutTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_tab is invalid. Received: " + tag);
      }
      // This is the last case of the second block, ordinal 100. Ordinal 101 and above belong in
      // createBindingGroup3.
      case  LAYOUT_ITEMLOADMORE: {
        if ("layout/item_load_more_0".equals(tag)) {
          return new ItemLoadMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
      }
    }
    // Returned only for an ordinal with no case here, which can happen only on a direct call with
    // an ordinal outside 51 to 100.
    return null;
  }

  /**
   * Handles ordinals 101 to 136, the rest of the layouts, using the same exact-tag check before
   * constructing each binding. The range this method can receive from getDataBinder reaches 150,
   * so up to fourteen more layouts could be added here without changing the dispatch.
   */
  public final ViewDataBinding createBindingGroup3(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Every label in this switch must lie between 101 and 150. An ordinal placed here but outside
    // that range would never be routed to this method by getDataBinder.
    switch(localizedLayoutId) {
      // This is the first case of the third block, ordinal 101: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMPOWERFULLIST: {
        if ("layout/item_powerful_list_0".equals(tag)) {
          return new ItemPowerfulListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_powerful_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANK: {
        if ("layout/item_rank_0".equals(tag)) {
          return new ItemRankBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREADHISTORY: {
        if ("layout/item_read_history_0".equals(tag)) {
          return new ItemReadHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_read_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREADMENU: {
        if ("layout/item_read_menu_0".equals(tag)) {
          return new ItemReadMenuBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_read_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREADSETTINGRB: {
        if ("layout/item_read_setting_rb_0".equals(tag)) {
          return new ItemReadSettingRbBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_read_setting_rb is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGE: {
        if ("layout/item_recharge_0".equals(tag)) {
          return new ItemRechargeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGERECORD: {
        if ("layout/item_recharge_record_0".equals(tag)) {
          return new ItemRechargeRecordBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORT: {
        if ("layout/item_report_0".equals(tag)) {
          return new ItemReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIBAJIN: {
        if ("layout/item_shiba_jin_0".equals(tag)) {
          return new ItemShibaJinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shiba_jin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLAYOUT: {
        if ("layout/item_tablayout_0".equals(tag)) {
          return new ItemTablayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tablayout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLE: {
        if ("layout/item_table_0".equals(tag)) {
          return new ItemTableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAG: {
        if ("layout/item_tag_0".equals(tag)) {
          return new ItemTagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKRECORD: {
        if ("layout/item_task_record_0".equals(tag)) {
          return new ItemTaskRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXT: {
        if ("layout/item_text_0".equals(tag)) {
          return new ItemTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOAUTOPAYLIST: {
        if ("layout/item_video_autopay_list_0".equals(tag)) {
          return new ItemVideoAutopayListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_autopay_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOCONSUMERECORD: {
        if ("layout/item_video_consume_record_0".equals(tag)) {
          return new ItemVideoConsumeRecordBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_consume_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOHOMEMUSTREAD: {
        if ("layout/item_video_home_must_read_0".equals(tag)) {
          return new ItemVideoHomeMustReadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_home_must_read is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOHOMEMUSTREADOTHER: {
        if ("layout/item_video_home_must_read_other_0".equals(tag)) {
          return new ItemVideoHomeMustReadOtherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_home_must_read_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSHELFHISTORY: {
        if ("layout/item_videoshelf_history_0".equals(tag)) {
          return new ItemVideoshelfHistoryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_videoshelf_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSHELFLINEAR: {
        if ("layout/item_videoshelf_linear_0".equals(tag)) {
          return new ItemVideoshelfLinearBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_videoshelf_linear is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPDIALOG: {
        if ("layout/item_vip_dialog_0".equals(tag)) {
          return new ItemVipDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPOPENRECORD: {
        if ("layout/item_vip_open_record_0".equals(tag)) {
          return new ItemVipOpenRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_open_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPRIGHT: {
        if ("layout/item_vip_right_0".equals(tag)) {
          return new ItemVipRightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWATCHHISTORY: {
        if ("layout/item_watch_history_0".equals(tag)) {
          return new ItemWatchHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFARE: {
        if ("layout/item_welfare_0".equals(tag)) {
          return new ItemWelfareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMXIHUANG: {
        if ("layout/item_xihuang_0".equals(tag)) {
          // item_xihuang is bound by VideoItemBinding. Its constant, tag and binding class use
          // three different names, so all three must be kept together when this case changes.
          return new VideoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_xihuang is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZAIZHUI: {
        if ("layout/item_zaizhui_0".equals(tag)) {
          return new ItemZaizhuiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_zaizhui is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOITEMBOOKSHELFGRID: {
        if ("layout/video_item_bookshelf_grid_0".equals(tag)) {
          return new VideoItemBookshelfGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_item_bookshelf_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOITEMHOMEFORYOUR: {
        if ("layout/video_item_home_for_your_0".equals(tag)) {
          return new VideoItemHomeForYourBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_item_home_for_your is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOITEMHOMEFORYOURLIST: {
        if ("layout/video_item_home_for_your_list_0".equals(tag)) {
          return new VideoItemHomeForYourListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_item_home_for_your_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOITEMHOMERANK: {
        if ("layout/video_item_home_rank_0".equals(tag)) {
          return new VideoItemHomeRankBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_item_home_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOITEMHOMERANKPAGE: {
        if ("layout/video_item_home_rank_page_0".equals(tag)) {
          return new VideoItemHomeRankPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_item_home_rank_page is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOITEMHOTSEARCH: {
        if ("layout/video_item_hot_search_0".equals(tag)) {
          return new VideoItemHotSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_item_hot_search is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOITEMPOWERFULLIST: {
        if ("layout/video_item_powerful_list_0".equals(tag)) {
          return new VideoItemPowerfulListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_item_powerful_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOITEMRANK: {
        if ("layout/video_item_rank_0".equals(tag)) {
          return new VideoItemRankBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_item_rank is invalid. Received: " + tag);
      }
      // This is the last assigned ordinal, 136. A layout added after it gets 137, which still
      // falls in this block, so its case belongs in this switch.
      case  LAYOUT_YOUXUANITEM: {
        if ("layout/you_xuan_item_0".equals(tag)) {
          return new YouXuanItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for you_xuan_item is invalid. Received: " + tag);
      }
    }
    // Reached only when the ordinal matches no case here: either a direct call with an ordinal
    // below 101, or one from 137 to 150 that is routed here without a matching case.
    return null;
  }
}
