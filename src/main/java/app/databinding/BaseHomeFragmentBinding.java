/*
 * Exposes every view of the home page so that fragment code can reach them without lookups. It
 * holds no bindable data; the constructor only stores views. Many parameters are renamed on their
 * way into fields. Parameters and fields are each sorted by name, but by different names, so
 * parameter order and field order do not match.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract binding for the short-drama home page, R.layout.fragment_video_guang_chang: its
 * sections, lists, banner and floating ad.
 */
public abstract class BaseHomeFragmentBinding extends ViewDataBinding {
  /**
   * Set from the imgTop argument.
   */
  @NonNull
  public final ImageView backToTop;

  @NonNull
  public final Banner banner;

  /**
   * floatAdClose, floatAdContainer and floatAdImage come from rlFloatClose, rlFloatView and
   * imgFloat. The image is a GifImageView, so it can show an animated GIF.
   */
  @NonNull
  public final RelativeLayout floatAdClose;

  @NonNull
  public final RelativeLayout floatAdContainer;

  @NonNull
  public final GifImageView floatAdImage;

  @NonNull
  public final ImageView imgBookcitySearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Five lists are renamed from their arguments: rvJingxuan to jingXuanRecycler, rvHaoju to
   * youXuanRecycler, rvReju to reJuRecycler, rvXihuang to xiHuangRecycler and rvZaizhui to
   * zaiZhuiRecycler. Note that youXuanRecycler comes from rvHaoju.
   */
  @NonNull
  public final RecyclerView jingXuanRecycler;

  @NonNull
  public final LinearLayout llGoXihuang;

  @NonNull
  public final LinearLayout llRebo;

  @NonNull
  public final LinearLayout llReju;

  @NonNull
  public final LinearLayout llTop;

  /**
   * These LinearLayouts come from llGoJingxuan (meiZhouMore), llGoRebo (reBoMore), llGoReju
   * (reJuMore) and llGoZaizhui (zaiZhuiMore). llGoXihuang keeps its own name.
   */
  @NonNull
  public final LinearLayout meiZhouMore;

  /**
   * Set from the videoScrollview argument.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout reBoMore;

  @NonNull
  public final LinearLayout reJuMore;

  @NonNull
  public final RecyclerView reJuRecycler;

  /**
   * Set from the llViewAll argument.
   */
  @NonNull
  public final LinearLayout reJuShortcut;

  /**
   * Set from the rlGuangchang argument, which is typed SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Set from llSearch. rlSearch is a separate RelativeLayout.
   */
  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView shortTitle;

  @NonNull
  public final TextView tvSearchTip;

  @NonNull
  public final RecyclerView xiHuangRecycler;

  @NonNull
  public final RecyclerView youXuanRecycler;

  @NonNull
  public final LinearLayout zaiZhuiMore;

  @NonNull
  public final RecyclerView zaiZhuiRecycler;

  /**
   * A subclass must pass all 27 views in exactly this order. Ten LinearLayouts sit in a row, and
   * so do five RecyclerViews. A shifted argument therefore still compiles and binds the wrong view
   * without any error.
   */
  protected BaseHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView imgBookcitySearch, GifImageView imgFloat, ImageView imgTop,
      ImageView ivSearch, LinearLayout llGoJingxuan, LinearLayout llGoRebo, LinearLayout llGoReju,
      LinearLayout llGoXihuang, LinearLayout llGoZaizhui, LinearLayout llRebo, LinearLayout llReju,
      LinearLayout llSearch, LinearLayout llTop, LinearLayout llViewAll,
      RelativeLayout rlFloatClose, RelativeLayout rlFloatView, SmartRefreshLayout rlGuangchang,
      RelativeLayout rlSearch, RecyclerView rvHaoju, RecyclerView rvJingxuan, RecyclerView rvReju,
      RecyclerView rvXihuang, RecyclerView rvZaizhui, TextView shortTitle, TextView tvSearchTip,
      NestedScrollView videoScrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imgBookcitySearch = imgBookcitySearch;
    this.floatAdImage = imgFloat;
    this.backToTop = imgTop;
    this.ivSearch = ivSearch;
    this.meiZhouMore = llGoJingxuan;
    this.reBoMore = llGoRebo;
    this.reJuMore = llGoReju;
    this.llGoXihuang = llGoXihuang;
    this.zaiZhuiMore = llGoZaizhui;
    this.llRebo = llRebo;
    this.llReju = llReju;
    this.searchLayout = llSearch;
    this.llTop = llTop;
    this.reJuShortcut = llViewAll;
    this.floatAdClose = rlFloatClose;
    this.floatAdContainer = rlFloatView;
    this.refreshLayout = rlGuangchang;
    this.rlSearch = rlSearch;
    this.youXuanRecycler = rvHaoju;
    this.jingXuanRecycler = rvJingxuan;
    this.reJuRecycler = rvReju;
    this.xiHuangRecycler = rvXihuang;
    this.zaiZhuiRecycler = rvZaizhui;
    this.shortTitle = shortTitle;
    this.tvSearchTip = tvSearchTip;
    this.nestedScrollView = videoScrollview;
  }

}
