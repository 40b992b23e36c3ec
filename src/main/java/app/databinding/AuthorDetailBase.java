/*
 * Holds the views of the author page and its one bindable AuthorInfo. A concrete subclass passes
 * the views in and implements setAuthorInfo to put author data into them. The views are fixed at
 * construction, while authorInfo can change with each call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ellatia.k_entity.AuthorInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.activity_author: the author's views and the bound AuthorInfo.
 */
public abstract class AuthorDetailBase extends ViewDataBinding {
  /**
   * Bindable data that layout expressions read. It stays null until something assigns it.
   */
  @Bindable
  public AuthorInfo authorInfo;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final ImageView imgAuthor;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvAuthorBook;

  @NonNull
  public final SmartRefreshLayout sRefreshLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvSign;

  /**
   * Views arrive by position. A subclass must pass each view in its own slot: btnFollow, text and
   * tvSign are all TextViews, so swapping two of them still compiles but wires the wrong view.
   */
  protected AuthorDetailBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFollow, ImageView imgAuthor, RelativeLayout rlBack, RecyclerView rvAuthorBook,
      SmartRefreshLayout sRefreshLayout, TextView text, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.imgAuthor = imgAuthor;
    this.rlBack = rlBack;
    this.rvAuthorBook = rvAuthorBook;
    this.sRefreshLayout = sRefreshLayout;
    this.text = text;
    this.tvSign = tvSign;
  }

  public abstract void setAuthorInfo(@Nullable AuthorInfo authorInfo);

}
