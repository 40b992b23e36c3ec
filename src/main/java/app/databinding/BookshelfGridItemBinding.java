/*
 * Exposes the views of the item_bookshelf_grid layout as final fields and holds the NovelInfo that
 * one grid item shows. Every inflate overload ends in inflateInternal with that layout, and every
 * bind overload ends in the library's bind with the same layout; both return a subclass cast to
 * this type. Callers then hand the item's data to setNovelInfo, which that subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.NovelInfo;

public abstract class BookshelfGridItemBinding extends ViewDataBinding {

  /**
   * Item currently bound to the layout; it stays null until setNovelInfo stores a value, and
   * getNovelInfo returns it as is.
   */
  @Bindable
  public NovelInfo mNovelInfo;

  @NonNull
  public final ImageView imgBookshelfVip;

  @NonNull
  public final RelativeLayout imgFind;

  @NonNull
  public final ImageView imgSel;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already found in the inflated layout, in the parameter order shown;
   * _localFieldCount goes to the base class, which sizes its tracking of observable fields by it.
   */
  public BookshelfGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBookshelfVip, RelativeLayout imgFind, ImageView imgSel, LinearLayout llData,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookshelfVip = imgBookshelfVip;
    this.imgFind = imgFind;
    this.imgSel = imgSel;
    this.llData = llData;
    this.tvTitle = tvTitle;
  }

  public abstract void setNovelInfo(@Nullable NovelInfo novelInfo);

  @Nullable
  public NovelInfo getNovelInfo() {
    return mNovelInfo;
  }

  @NonNull
  public static BookshelfGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookshelfGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookshelfGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false, container only supplies layout params and the view stays
    // unattached; with true the view is added to container.
    return ViewDataBinding.<BookshelfGridItemBinding>inflateInternal(inflater, R.layout.item_bookshelf_grid, container, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static BookshelfGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookshelfGridItemBinding>inflateInternal(inflater, R.layout.item_bookshelf_grid, null, false, component);
  }

  public static BookshelfGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookshelfGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookshelfGridItemBinding)bind(component, view, R.layout.item_bookshelf_grid);
  }
}
