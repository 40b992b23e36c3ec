/*
 * Declares the binding for a watch history list item: an ImageView, a LinearLayout and two
 * TextViews, plus a bindable VideoInfo item. A subclass passes the views through the constructor
 * and implements setItem. The static inflate and bind overloads resolve through ViewDataBinding
 * for item_watch_history, using DataBindingUtil's default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.VideoInfo;

public abstract class WatchHistoryItemBinding extends ViewDataBinding {
  /**
   * Starts null, and getItem returns it unchanged.
   */
  @Bindable
  public VideoInfo mItem;

  /**
   * The four view fields are final and assigned only in the constructor.
   */
  @NonNull
  public final ImageView imgSel;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvBookshelfVip;

  @NonNull
  public final TextView tvName;

  /**
   * Views are passed by position, so the argument order must match the subclass call.
   */
  public WatchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSel, LinearLayout llData, TextView tvBookshelfVip, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSel = imgSel;
    this.llData = llData;
    this.tvBookshelfVip = tvBookshelfVip;
    this.tvName = tvName;
  }

  /**
   * Abstract, so storing the item and any rebind are up to the subclass. Null is an allowed
   * argument.
   */
  public abstract void setItem(@Nullable VideoInfo item);

  @Nullable
  public VideoInfo getItem() {
    return mItem;
  }

  @NonNull
  public static WatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The type argument is inferred from the return type, so the result comes back as this class
    // without an explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_watch_history, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WatchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_watch_history, root, attachToRoot, component);
  }

  public static WatchHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_watch_history for this cast to hold.
    return (WatchHistoryItemBinding)bind(component, view, R.layout.item_watch_history);
  }
}
