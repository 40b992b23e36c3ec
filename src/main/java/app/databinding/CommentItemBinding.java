package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.CommentInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract holder for the views of R.layout.activity_comment_item plus the bindable commentInfo. A
 * subclass supplies setCommentInfo and the actual binding work.
 */
public abstract class CommentItemBinding extends ViewDataBinding {
  @Bindable
  public CommentInfo commentInfo;

  @i.o0_2
  public final LinearLayout commentItem;

  @i.o0_2
  public final RecyclerView commentList;

  @i.o0_2
  public final SmartRefreshLayout commentRefreshLayout;

  @i.o0_2
  public final TextView contentText;

  @i.o0_2
  public final FrameLayout fragmentContainer;

  @i.o0_2
  public final ImageView image;

  @i.o0_2
  public final View line;

  @i.o0_2
  public final ImageView more;

  @i.o0_2
  public final TextView sendCommentText;

  @i.o0_2
  public final TextView timeText;

  @i.o0_2
  public final View top;

  @i.o0_2
  public final PaymentIncludeBinding topLayout;

  @i.o0_2
  public final ImageView vipIcon;

  /**
   * Views are assigned by position in this parameter order, which is not the field order:
   * commentList comes after more, and sendCommentText comes near the end. Several views share a
   * type, so passing them in field order still compiles but puts the wrong view in a field.
   */
  public CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commentItem, SmartRefreshLayout commentRefreshLayout, TextView contentText,
      FrameLayout fragmentContainer, ImageView image, View line, ImageView more,
      RecyclerView commentList, TextView timeText, View top, PaymentIncludeBinding topLayout,
      TextView sendCommentText, ImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentItem = commentItem;
    this.commentRefreshLayout = commentRefreshLayout;
    this.contentText = contentText;
    this.fragmentContainer = fragmentContainer;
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

  @i.q0_2
  public CommentInfo getCommentInfo() {
    return this.commentInfo;
  }

  /**
   * A subclass implements this. The getter above returns whatever is currently held in
   * commentInfo.
   */
  public abstract void setCommentInfo(@i.q0_2 CommentInfo commentInfo);

  @i.o0_2
  public static CommentItemBinding inflate(@i.o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @i.o0_2
  @Deprecated
  public static CommentItemBinding inflate(@i.o0_2 LayoutInflater inflater,
      @i.q0_2 Object component) {
    // A null parent with attachToRoot false returns a detached root that gets no layout params
    // from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_item, null, false, component);
  }

  @i.o0_2
  public static CommentItemBinding inflate(@i.o0_2 LayoutInflater inflater,
      @i.q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @i.o0_2
  @Deprecated
  public static CommentItemBinding inflate(@i.o0_2 LayoutInflater inflater,
      @i.q0_2 ViewGroup root, boolean attachToRoot, @i.q0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_item, root, attachToRoot, component);
  }

  public static CommentItemBinding bind(@i.o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentItemBinding bind(@i.o0_2 View view, @i.q0_2 Object component) {
    // The cast assumes the binding found for R.layout.activity_comment_item is a
    // CommentItemBinding.
    return (CommentItemBinding)ViewDataBinding.bind(component, view, R.layout.activity_comment_item);
  }
}
