/*
 * Abstract binding for item_hot_search, exposing an image view, a relative layout and a text view,
 * plus one bindable NovelInfo. setNovelInfo is left to the concrete subclass, while getNovelInfo
 * returns whatever that setter last stored. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and bind casts the library's result for the
 * same id. Component-less overloads supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.NovelInfo;

public abstract class ItemHotSearchBinding extends ViewDataBinding {
  /**
   * It stays null until setNovelInfo runs in the subclass, so getNovelInfo can return null.
   */
  @Bindable
  public NovelInfo mNovelInfo;

  @NonNull
  public final ImageView rankTopImage;

  @NonNull
  public final RelativeLayout rankOtherLayout;

  @NonNull
  public final TextView positionText;

  /**
   * Views arrive in the order rankTopImage, rankOtherLayout, positionText, and a subclass must
   * pass them in that order.
   */
  public ItemHotSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rankTopImage, RelativeLayout rankOtherLayout, TextView positionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankTopImage = rankTopImage;
    this.rankOtherLayout = rankOtherLayout;
    this.positionText = positionText;
  }

  /**
   * Accepts null, as its annotation allows; what a new value changes on screen is up to the
   * implementing subclass.
   */
  public abstract void setNovelInfo(@Nullable NovelInfo novelInfo);

  @Nullable
  public NovelInfo getNovelInfo() {
    return mNovelInfo;
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotSearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The layout id selects which binding the library builds; root and attachToRoot behave as in
    // LayoutInflater.
    return ViewDataBinding.<ItemHotSearchBinding>inflateInternal(inflater, R.layout.item_hot_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHotSearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters
    // applied.
    return ViewDataBinding.<ItemHotSearchBinding>inflateInternal(inflater, R.layout.item_hot_search, null, false, component);
  }

  public static ItemHotSearchBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotSearchBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes view is the root of an item_hot_search layout.
    return (ItemHotSearchBinding)bind(component, view, R.layout.item_hot_search);
  }
}
