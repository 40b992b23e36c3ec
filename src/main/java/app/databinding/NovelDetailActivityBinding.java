/*
 * Declares the fields for the novel detail screen: typed references to its app bar, toolbar,
 * comment list, recommendation list, rating bar, tag layout, action rows and text views, plus a
 * bindable NovelDetailInfo. A subclass supplies the views through the constructor and implements
 * setNovelDetail, while getNovelDetail returns whatever mNovelDetail holds. The static inflate and
 * bind methods resolve through ViewDataBinding for the activity_novel_detail layout. Every
 * overload that takes no component falls back to DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.NovelDetailInfo;
import com.aldator.ellatia.k_ui.view.star.RatingBarCustom;
import com.aldator.ellatia.k_util.view.flowlayout.TagFlowLayout;

public abstract class NovelDetailActivityBinding extends ViewDataBinding {
  /**
   * Starts null, and getNovelDetail returns it unchanged.
   */
  @Bindable
  public NovelDetailInfo mNovelDetail;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout chapterLayout;

  @NonNull
  public final LinearLayout commentListLayout;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final LinearLayout commentsEmptyLayout;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final ImageView imgAddBookshelf;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBookshelfVip;

  @NonNull
  public final ImageView imgDetailBg;

  @NonNull
  public final ImageView imgDetailXl;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final LinearLayout llDetailDownload;

  @NonNull
  public final LinearLayout llJoinBookshelf;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llTougao;

  @NonNull
  public final TagFlowLayout payTypeLayout;

  @NonNull
  public final RatingBarCustom ratingBar;

  @NonNull
  public final TextView readComment;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final RecyclerView detailLikeRecycler;

  @NonNull
  public final TextView sendComment;

  @NonNull
  public final TextView tvAddBookshelf;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDetailDes;

  @NonNull
  public final TextView tvDetailFavor;

  @NonNull
  public final TextView tvDetailRead;

  @NonNull
  public final TextView tvFinishNum;

  @NonNull
  public final TextView tvNovelTitle;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvStartRead;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive by position, and several are stored under a different name than their parameter:
   * commentRv, commentsNull, fragmeLayout, imgJubao, rbRatingBar, rlDes, rvDetailLike and
   * viewTop. Thirteen arguments are TextViews and six are ImageViews. Swapping two of the
   * same type in the subclass call still compiles but wires the wrong view to the field.
   */
  public NovelDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LinearLayout chapterLayout,
      LinearLayout commentListLayout, RecyclerView commentRv, LinearLayout commentsLayout,
      LinearLayout commentsNull, FrameLayout fragmeLayout, ImageView imgAddBookshelf,
      ImageView imgBack, ImageView imgBookshelfVip, ImageView imgDetailBg, ImageView imgDetailXl,
      ImageView imgJubao, LinearLayout llDetailDownload, LinearLayout llJoinBookshelf,
      LinearLayout llScore, LinearLayout llTougao, TagFlowLayout payTypeLayout,
      RatingBarCustom rbRatingBar, TextView readComment, RelativeLayout rlBack,
      RelativeLayout rlDes, RecyclerView rvDetailLike, TextView sendComment,
      TextView tvAddBookshelf, TextView tvAuthorName, TextView tvCommentNum, TextView tvDetailDes,
      TextView tvDetailFavor, TextView tvDetailRead, TextView tvFinishNum, TextView tvNovelTitle,
      TextView tvOff, TextView tvStartRead, TextView tvUpdate, Toolbar viewTop) {
    // The local field count comes from the subclass and sizes the parent's tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.chapterLayout = chapterLayout;
    this.commentListLayout = commentListLayout;
    this.commentRecycler = commentRv;
    this.commentsLayout = commentsLayout;
    this.commentsEmptyLayout = commentsNull;
    this.fragmentLayout = fragmeLayout;
    this.imgAddBookshelf = imgAddBookshelf;
    this.imgBack = imgBack;
    this.imgBookshelfVip = imgBookshelfVip;
    this.imgDetailBg = imgDetailBg;
    this.imgDetailXl = imgDetailXl;
    this.imgReport = imgJubao;
    this.llDetailDownload = llDetailDownload;
    this.llJoinBookshelf = llJoinBookshelf;
    this.llScore = llScore;
    this.llTougao = llTougao;
    this.payTypeLayout = payTypeLayout;
    this.ratingBar = rbRatingBar;
    this.readComment = readComment;
    this.rlBack = rlBack;
    this.rlDescription = rlDes;
    this.detailLikeRecycler = rvDetailLike;
    this.sendComment = sendComment;
    this.tvAddBookshelf = tvAddBookshelf;
    this.tvAuthorName = tvAuthorName;
    this.tvCommentNum = tvCommentNum;
    this.tvDetailDes = tvDetailDes;
    this.tvDetailFavor = tvDetailFavor;
    this.tvDetailRead = tvDetailRead;
    this.tvFinishNum = tvFinishNum;
    this.tvNovelTitle = tvNovelTitle;
    this.tvOff = tvOff;
    this.tvStartRead = tvStartRead;
    this.tvUpdate = tvUpdate;
    this.toolbar = viewTop;
  }

  /**
   * Abstract, so storing the value and any rebind are up to the subclass. Null is an allowed
   * argument.
   */
  public abstract void setNovelDetail(@Nullable NovelDetailInfo novelDetail);

  @Nullable
  public NovelDetailInfo getNovelDetail() {
    // Returns null until something assigns mNovelDetail.
    return mNovelDetail;
  }

  @NonNull
  public static NovelDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NovelDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take the component as a plain Object. The non-deprecated ones above pick
   * the default component for the caller.
   */
  @Deprecated
  @NonNull
  public static NovelDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's layout attributes are not turned into LayoutParams, and
    // the view is left detached.
    return ViewDataBinding.<NovelDetailActivityBinding>inflateInternal(inflater, R.layout.activity_novel_detail, null, false, component);
  }

  /**
   * root and attachToRoot pass straight through to the inflater here.
   */
  @Deprecated
  @NonNull
  public static NovelDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument assumes activity_novel_detail maps to this class.
    return ViewDataBinding.<NovelDetailActivityBinding>inflateInternal(inflater, R.layout.activity_novel_detail, root, attachToRoot, component);
  }

  public static NovelDetailActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NovelDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes activity_novel_detail as the layout id, so the view must come from that layout for
    // the cast to hold.
    return (NovelDetailActivityBinding)bind(component, view, R.layout.activity_novel_detail);
  }
}
