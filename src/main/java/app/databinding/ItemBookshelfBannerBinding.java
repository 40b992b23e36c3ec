/*
 * Abstract binding type for item_bookshelf_banner, exposing the banner container, its thumbnail
 * image and two text views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. Each bind overload casts the result of the library's bind for the same id.
 * Overloads without a component argument fill in DataBindingUtil's default component, so callers
 * normally use the two- and three-argument forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;

public abstract class ItemBookshelfBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView nameText;

  /**
   * The parameter order differs from the field declaration order: thumbnailImage comes first, then
   * bannerLayout, descriptionText and nameText. A subclass must pass its views in this order.
   */
  public ItemBookshelfBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailImage, LinearLayout bannerLayout, TextView descriptionText,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = thumbnailImage;
    this.bannerLayout = bannerLayout;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemBookshelfBannerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBookshelfBannerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookshelfBannerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The layout id decides which binding the library builds; root and attachToRoot keep their
    // LayoutInflater meaning.
    return ViewDataBinding.<ItemBookshelfBannerBinding>inflateInternal(inflater, R.layout.item_bookshelf_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBookshelfBannerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // This inflates with no parent and no attachment, so the caller must add the returned root to
    // a view tree itself.
    return ViewDataBinding.<ItemBookshelfBannerBinding>inflateInternal(inflater, R.layout.item_bookshelf_banner, null, false, component);
  }

  public static ItemBookshelfBannerBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookshelfBannerBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds only when view is the root of an item_bookshelf_banner layout, since that
    // layout id is what the library binds against.
    return (ItemBookshelfBannerBinding)bind(component, view, R.layout.item_bookshelf_banner);
  }
}
