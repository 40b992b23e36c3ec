/*
 * Base binding for one radio-button item in a reading-settings list, pairing the RadioButton with
 * a bindable PageModeInfo. The subclass implements setPageModeInfo. getPageModeInfo returns
 * mPageModeInfo, which is null until a value is set. The static inflate and bind overloads supply
 * DataBindingUtil's default component and the item_read_setting_rb layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.PageModeInfo;

public abstract class ItemReadSettingRbBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @Bindable
  public PageModeInfo mPageModeInfo;

  public ItemReadSettingRbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radiobutton) {
    super(_bindingComponent, _root, _localFieldCount);
    // The lowercase parameter radiobutton is stored as the field radioButton.
    this.radioButton = radiobutton;
  }

  public abstract void setPageModeInfo(@Nullable PageModeInfo pageModeInfo);

  @Nullable
  public PageModeInfo getPageModeInfo() {
    return mPageModeInfo;
  }

  @NonNull
  public static ItemReadSettingRbBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing null and false to the three-argument form: both end in inflateInternal with
    // no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReadSettingRbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadSettingRbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_read_setting_rb, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReadSettingRbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_read_setting_rb, null, false, component);
  }

  public static ItemReadSettingRbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadSettingRbBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper's result is cast to this type, so the view must have been inflated from
    // item_read_setting_rb.
    return (ItemReadSettingRbBinding)bind(component, view, R.layout.item_read_setting_rb);
  }
}
