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
 * Abstract holder for the views of R.layout.activity_re_bo. topBar is itself a RejuTopBarBinding
 * rather than a View.
 */
public abstract class ActivityReBoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView defaultBackground;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RejuTopBarBinding topBar;

  /**
   * Parameters are assigned by position, and their names differ from the fields: imgLoading goes
   * to loadingImage, llLoading to loadingLayout, mReboDefaultBg to defaultBackground, mReboTopBar
   * to topBar, rlMRebo to refreshLayout, rvMRebo to recyclerView, and tvHeader to headerText.
   */
  public ActivityReBoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoading, LinearLayout llLoading, ImageView mReboDefaultBg,
      RejuTopBarBinding mReboTopBar, SmartRefreshLayout rlMRebo, RecyclerView rvMRebo,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingImage = imgLoading;
    this.loadingLayout = llLoading;
    this.defaultBackground = mReboDefaultBg;
    this.topBar = mReboTopBar;
    this.refreshLayout = rlMRebo;
    this.recyclerView = rvMRebo;
    this.headerText = tvHeader;
  }

  @NonNull
  public static ActivityReBoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReBoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root that has no parent layout params.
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
    // The cast assumes the binding found for R.layout.activity_re_bo is an ActivityReBoBinding.
    return (ActivityReBoBinding)ViewDataBinding.bind(component, view, R.layout.activity_re_bo);
  }
}
