/*
 * Holds typed references to the views of the activity_re_bo layout and obtains them either by
 * inflating that layout or by binding a view that is already inflated. Every factory overload ends
 * in one of two ViewDataBinding calls, inflateInternal or bind, with DataBindingUtil's default
 * component filled in when the caller gives none. The views then stay fixed in final fields for
 * the binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ellatia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract holder for the views of R.layout.activity_re_bo. mReboTopBar is itself a
 * RejuTopBarBinding rather than a View.
 */
public abstract class ActivityReBoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mReboDefaultBg;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RecyclerView rvMRebo;

  @NonNull
  public final SmartRefreshLayout rlMRebo;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final RejuTopBarBinding mReboTopBar;

  /**
   * Parameters arrive in a different order from the field declarations. imgLoading and
   * mReboDefaultBg are both ImageViews, so exchanging them still compiles but wires each field to
   * the other view.
   */
  public ActivityReBoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoading, LinearLayout llLoading, ImageView mReboDefaultBg,
      RejuTopBarBinding mReboTopBar, SmartRefreshLayout rlMRebo, RecyclerView rvMRebo,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.llLoading = llLoading;
    this.mReboDefaultBg = mReboDefaultBg;
    this.mReboTopBar = mReboTopBar;
    this.rlMRebo = rlMRebo;
    this.rvMRebo = rvMRebo;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ActivityReBoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReBoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root view gets no layout params from
    // a container until the caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_re_bo, null, false, component);
  }

  @NonNull
  public static ActivityReBoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReBoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_re_bo, root, attachToRoot, component);
  }

  public static ActivityReBoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReBoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding is built, and the cast relies on that
    // binding being a subclass of this class.
    return (ActivityReBoBinding)ViewDataBinding.bind(component, view, R.layout.activity_re_bo);
  }
}
