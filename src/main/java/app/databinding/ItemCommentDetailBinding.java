/*
 * Base binding for a comment detail item, holding a text view, an image and a time view. It also
 * keeps two bindable values, a CommentInfo and a click listener. A subclass implements both
 * setters, and the getters return the stored fields. The inflate and bind overloads default the
 * component from DataBindingUtil. They pass the item_comment_item_detail layout id to the
 * ViewDataBinding helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.CommentInfo;

public abstract class ItemCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView contxt;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView time;

  @Bindable
  public CommentInfo mCommentInfo;

  /**
   * Set through setClickListener independently of mCommentInfo; both stay null until their setters
   * run.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  public ItemCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contxt, ImageView image, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contxt = contxt;
    this.image = image;
    this.time = time;
  }

  public abstract void setCommentInfo(@Nullable CommentInfo commentInfo);

  @Nullable
  public CommentInfo getCommentInfo() {
    return mCommentInfo;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the inflated view even when attachToRoot is
    // false, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_comment_item_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent itself.
    return inflateInternal(inflater, R.layout.item_comment_item_detail, null, false, component);
  }

  public static ItemCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here must match the one used in inflate, or the cast to this type can fail.
    return (ItemCommentDetailBinding)bind(component, view, R.layout.item_comment_item_detail);
  }
}
