/*
 * Exposes the book city page's views and holds no bindable data. They are a top bar with search, a
 * RadioGroup of tabs above a ViewPager2, an imgTop image, and a floating GIF with two
 * RelativeLayouts next to it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import pl.droidsonroids.gif.GifImageView;

/**
 * Abstract binding for R.layout.fragment_book_city: the top bar, the tab group, the pager and the
 * floating ad.
 */
public abstract class BookCityBase extends ViewDataBinding {
  @NonNull
  public final ImageView imgBookcitySearch;

  /**
   * A GifImageView, so it can show an animated GIF. rlFloatView and rlFloatClose are separate
   * RelativeLayouts.
   */
  @NonNull
  public final GifImageView imgFloat;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout llRadio;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Nothing in this binding links rgTab to viewPager. Any syncing between them has to be done by
   * the code that uses these fields.
   */
  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final RelativeLayout rlFloatClose;

  @NonNull
  public final RelativeLayout rlFloatView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView shortTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters and fields share names and order here, so each argument maps to the field with the
   * same name.
   */
  protected BookCityBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBookcitySearch, GifImageView imgFloat, ImageView imgTop, LinearLayout llRadio,
      LinearLayout llTop, RadioGroup rgTab, RelativeLayout rlFloatClose, RelativeLayout rlFloatView,
      RelativeLayout rlSearch, TextView shortTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookcitySearch = imgBookcitySearch;
    this.imgFloat = imgFloat;
    this.imgTop = imgTop;
    this.llRadio = llRadio;
    this.llTop = llTop;
    this.rgTab = rgTab;
    this.rlFloatClose = rlFloatClose;
    this.rlFloatView = rlFloatView;
    this.rlSearch = rlSearch;
    this.shortTitle = shortTitle;
    this.viewPager = viewPager;
  }

}
