/*
 * Abstract binding for item_consume_record, holding two text views and one bindable
 * ConsumeRecordInfo. Callers hand a record to setConsumeRecord, which the concrete subclass
 * implements, and getConsumeRecord reads back the stored field. All inflate and bind overloads
 * route to the library with this layout id. Those without a component use DataBindingUtil's
 * default.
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
import com.aldator.ellatia.k_entity.ConsumeRecordInfo;

public abstract class ItemConsumeRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView getTimeText;

  /**
   * The subclass's setter stores the record here. It stays null until a record is set, and the
   * getter returns null until then.
   */
  @Bindable
  public ConsumeRecordInfo mConsumeRecord;

  @NonNull
  public final TextView statusText;

  public ItemConsumeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getTimeText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getTimeText = getTimeText;
    this.statusText = statusText;
  }

  /**
   * Being abstract, this leaves the handling of a new record, including null, to the concrete
   * subclass.
   */
  public abstract void setConsumeRecord(@Nullable ConsumeRecordInfo consumeRecord);

  @Nullable
  public ConsumeRecordInfo getConsumeRecord() {
    return mConsumeRecord;
  }

  @NonNull
  public static ItemConsumeRecordBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConsumeRecordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumeRecordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // inflateInternal inflates the layout id and returns the matching binding, typed to this class
    // through the explicit type argument.
    return ViewDataBinding.<ItemConsumeRecordBinding>inflateInternal(inflater, R.layout.item_consume_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemConsumeRecordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Same path with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemConsumeRecordBinding>inflateInternal(inflater, R.layout.item_consume_record, null, false, component);
  }

  public static ItemConsumeRecordBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsumeRecordBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast relies on view being the root of an item_consume_record layout.
    return (ItemConsumeRecordBinding)bind(component, view, R.layout.item_consume_record);
  }
}
