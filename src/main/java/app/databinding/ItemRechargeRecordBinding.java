/*
 * Abstract binding for item_recharge_record, holding two text views and a bindable
 * RechargeRecordInfo. A concrete subclass implements setRechargeRecord, and getRechargeRecord
 * returns the field that setter fills. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind casts the library's result for the
 * same id. Overloads lacking a component pass DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.RechargeRecordInfo;

public abstract class ItemRechargeRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView getTimeText;

  /**
   * This is null until the subclass setter stores a record, so getRechargeRecord may return null.
   */
  @Bindable
  public RechargeRecordInfo mRechargeRecord;

  @NonNull
  public final TextView statusText;

  /**
   * Views must be passed as getTimeText then statusText, matching how the constructor assigns
   * them.
   */
  public ItemRechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getTimeText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getTimeText = getTimeText;
    this.statusText = statusText;
  }

  /**
   * Abstract, so the response to a new record, including null, is defined by the subclass.
   */
  public abstract void setRechargeRecord(@Nullable RechargeRecordInfo rechargeRecord);

  @Nullable
  public RechargeRecordInfo getRechargeRecord() {
    return mRechargeRecord;
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeRecordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Through inflateInternal, the layout id picks the binding that is built; root and
    // attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<ItemRechargeRecordBinding>inflateInternal(inflater, R.layout.item_recharge_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRechargeRecordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent and no attachment, the caller adds the returned root to a view tree.
    return ViewDataBinding.<ItemRechargeRecordBinding>inflateInternal(inflater, R.layout.item_recharge_record, null, false, component);
  }

  public static ItemRechargeRecordBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeRecordBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Valid only when view is the root of an item_recharge_record layout.
    return (ItemRechargeRecordBinding)bind(component, view, R.layout.item_recharge_record);
  }
}
