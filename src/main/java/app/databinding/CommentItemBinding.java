/*
 * Binds the activity_comment_item layout to typed view fields plus one bindable CommentInfo
 * variable. The factories inflate or bind that layout through ViewDataBinding, using the default
 * component unless one is given. getCommentInfo simply reads the stored field, while
 * setCommentInfo is abstract, so how a new value reaches the views is decided by the concrete
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.CommentInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CommentItemBinding extends ViewDataBinding {
  /**
   * Public and mutable. Assigning it directly stores the value without calling setCommentInfo, so
   * whatever that setter does to refresh the views does not happen.
   */
  @Bindable
  public CommentInfo commentInfo;

  @NonNull
  public final LinearLayout commentItem;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final SmartRefreshLayout commentRefreshLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView sendCommentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View top;

  /**
   * This is the included layout's own binding rather than a View, so its child views are reached
   * through this object's fields.
   */
  @NonNull
  public final PaymentIncludeBinding topLayout;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Argument order differs from field order, with commentList placed after more. The three
   * TextViews, the three ImageViews and the two plain Views (line, top) each share a type, so a
   * swapped argument compiles and binds the wrong view.
   */
  public CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commentItem, SmartRefreshLayout commentRefreshLayout, TextView contentText,
      FrameLayout fragment, ImageView image, View line, ImageView more,
      RecyclerView commentList, TextView timeText, View top, PaymentIncludeBinding topLayout,
      TextView sendCommentText, ImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentItem = commentItem;
    this.commentRefreshLayout = commentRefreshLayout;
    this.contentText = contentText;
    this.fragment = fragment;
    this.image = image;
    this.line = line;
    this.more = more;
    this.commentList = commentList;
    this.timeText = timeText;
    this.top = top;
    this.topLayout = topLayout;
    this.sendCommentText = sendCommentText;
    this.vipIcon = vipIcon;
  }

  @Nullable
  public CommentInfo getCommentInfo() {
    // Returns null until a value has been stored in the field.
    return this.commentInfo;
  }

  public abstract void setCommentInfo(@Nullable CommentInfo commentInfo);

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is activity_comment_item, so bind must be given a view inflated from that same
    // layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_item, null, false, component);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated root, and attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_item, root, attachToRoot, component);
  }

  public static CommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentItemBinding)ViewDataBinding.bind(component, view, R.layout.activity_comment_item);
  }
}
