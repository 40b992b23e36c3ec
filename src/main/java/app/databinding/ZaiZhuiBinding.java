/*
 * Exposes the views of the activity_zai_zhui screen: a top bar held as its own RejuTopBarBinding,
 * a default background image, a refresh layout wrapping a RecyclerView, a loading image and its
 * container, and a header text. The inflate and bind overloads all resolve against that layout,
 * using the default component unless one is given, and return a subclass cast to this type. No
 * bindable variable is declared, so the class only carries views.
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

public abstract class ZaiZhuiBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ImageView mZaizhuiDefaultBg;

  /**
   * The top bar is reached through its own binding rather than as a plain view, so its child views
   * are fields of RejuTopBarBinding.
   */
  @NonNull
  public final RejuTopBarBinding mZaizhuiTopBar;

  @NonNull
  public final SmartRefreshLayout rlMZaizhui;

  @NonNull
  public final RecyclerView rvMZaizhui;

  @NonNull
  public final TextView tvHeader;

  /**
   * Subclasses pass views in this parameter order.
   */
  public ZaiZhuiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoading, LinearLayout llLoading, ImageView mZaizhuiDefaultBg,
      RejuTopBarBinding mZaizhuiTopBar, SmartRefreshLayout rlMZaizhui, RecyclerView rvMZaizhui,
      TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.llLoading = llLoading;
    this.mZaizhuiDefaultBg = mZaizhuiDefaultBg;
    this.mZaizhuiTopBar = mZaizhuiTopBar;
    this.rlMZaizhui = rlMZaizhui;
    this.rvMZaizhui = rvMZaizhui;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ZaiZhuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZaiZhuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZaiZhuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false, container still supplies the root's layout params; with true the
    // root is added to it.
    return ViewDataBinding.<ZaiZhuiBinding>inflateInternal(inflater, R.layout.activity_zai_zhui, container, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ZaiZhuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so the screen is inflated detached.
    return ViewDataBinding.<ZaiZhuiBinding>inflateInternal(inflater, R.layout.activity_zai_zhui, null, false, component);
  }

  public static ZaiZhuiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZaiZhuiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library finds or creates for view, so view should be the root of
    // this layout.
    return (ZaiZhuiBinding)bind(component, view, R.layout.activity_zai_zhui);
  }
}
