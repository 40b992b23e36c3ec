/*
 * Holds one bookmark row's views and its bindable BookmarkInfo, which a subclass sets through
 * setItem. The four views are fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.k_entity.BookmarkInfo;

/**
 * Abstract binding for a bookmark row: the chapter title, the summary, the time and the divider
 * line below them.
 */
public abstract class BaseBookmarkBinding extends ViewDataBinding {
  /**
   * This class has no getter for it, so code reads the field directly. It is null until assigned.
   */
  @Bindable
  public BookmarkInfo mItem;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvChapterTitle;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTime;

  /**
   * Views come by position: line first, then three TextViews. The TextViews share a type, so they
   * can be swapped without any compile error.
   */
  protected BaseBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tvChapterTitle, TextView tvSummary, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvChapterTitle = tvChapterTitle;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable BookmarkInfo item);

}
