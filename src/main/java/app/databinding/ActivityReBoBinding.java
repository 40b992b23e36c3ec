package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
  @i.o0_2
  public final ImageView defaultBackground;

  @i.o0_2
  public final ImageView loadingImage;

  @i.o0_2
  public final LinearLayout loadingLayout;

  @i.o0_2
  public final RecyclerView recyclerView;

  @i.o0_2
  public final SmartRefreshLayout refreshLayout;

  @i.o0_2
  public final TextView headerText;

  @i.o0_2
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

  @i.o0_2
  public static ActivityReBoBinding inflate(@i.o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @i.o0_2
  @Deprecated
  public static ActivityReBoBinding inflate(@i.o0_2 LayoutInflater inflater,
      @i.q0_2 Object component) {
    // A null parent with false returns a detached root that has no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_re_bo, null, false, component);
  }

  @i.o0_2
  public static ActivityReBoBinding inflate(@i.o0_2 LayoutInflater inflater,
      @i.q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @i.o0_2
  @Deprecated
  public static ActivityReBoBinding inflate(@i.o0_2 LayoutInflater inflater,
      @i.q0_2 ViewGroup root, boolean attachToRoot, @i.q0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_re_bo, root, attachToRoot, component);
  }

  public static ActivityReBoBinding bind(@i.o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReBoBinding bind(@i.o0_2 View view, @i.q0_2 Object component) {
    // The cast assumes the binding found for R.layout.activity_re_bo is an ActivityReBoBinding.
    return (ActivityReBoBinding)ViewDataBinding.bind(component, view, R.layout.activity_re_bo);
  }
}
