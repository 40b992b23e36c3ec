package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.k_entity.BookmarkInfo;

/**
 * Abstract binding for a bookmark row. The adapter restyles the rows by other names: backgroundView
 * is line, primaryText the chapter title, secondaryText the summary and tertiaryText the time.
 */
public abstract class BaseBookmarkBinding extends ViewDataBinding {
  @Bindable
  public BookmarkInfo mItem;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final TextView tvChapterTitle;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTime;

  protected BaseBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tvChapterTitle, TextView tvSummary, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvChapterTitle = tvChapterTitle;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
    this.backgroundView = line;
    this.primaryText = tvChapterTitle;
    this.secondaryText = tvSummary;
    this.tertiaryText = tvTime;
  }

  public abstract void setItem(@Nullable BookmarkInfo item);

}
