/*
 * Declares the binding for the video list item layout, which exposes no view references and a
 * single bindable VideoInfo. Subclasses implement setItem, and getItem returns mItem. The static
 * inflate and bind overloads resolve through ViewDataBinding for video_item_powerful_list, using
 * DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.VideoInfo;

public abstract class PowerfulVideoItemBinding extends ViewDataBinding {
  /**
   * Starts null and is returned unchanged by getItem.
   */
  @Bindable
  public VideoInfo mItem;

  /**
   * Only the local field count is forwarded, since this class keeps no view fields.
   */
  public PowerfulVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so storing the item and scheduling any rebind fall to the subclass. Null is allowed.
   */
  public abstract void setItem(@Nullable VideoInfo item);

  @Nullable
  public VideoInfo getItem() {
    return mItem;
  }

  @NonNull
  public static PowerfulVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PowerfulVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PowerfulVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PowerfulVideoItemBinding>inflateInternal(inflater, R.layout.video_item_powerful_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PowerfulVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PowerfulVideoItemBinding>inflateInternal(inflater, R.layout.video_item_powerful_list, root, attachToRoot, component);
  }

  public static PowerfulVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerfulVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from video_item_powerful_list for the cast to this class to hold.
    return (PowerfulVideoItemBinding)bind(component, view, R.layout.video_item_powerful_list);
  }
}
