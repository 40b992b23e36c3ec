/*
 * Exposes the auto-pay list screen's views and inflates the layout that holds them. Both inflate
 * overloads end in ViewDataBinding.inflateInternal, which returns the concrete binding for
 * fragment_video_auto_pay. The three-argument overload fills in the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ellatia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.fragment_video_auto_pay: the empty view, the list and its refresh
 * layout.
 */
public abstract class AutoPayBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter names differ from field names: llNoContent becomes emptyView, rvAutoPay becomes
   * recyclerView and sRefreshLayout becomes refreshLayout. Callers therefore pass the views by
   * position, not by name.
   */
  protected AutoPayBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoContent, RecyclerView rvAutoPay, SmartRefreshLayout sRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = llNoContent;
    this.recyclerView = rvAutoPay;
    this.refreshLayout = sRefreshLayout;
  }

  @NonNull
  public static AutoPayBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes straight to inflateInternal. As with LayoutInflater, the new view is added
   * to root only when attachToRoot is true and root is non-null.
   */
  @NonNull
  @Deprecated
  public static AutoPayBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutoPayBaseBinding>inflateInternal(inflater, R.layout.fragment_video_auto_pay,
        root, attachToRoot, component);
  }
}
