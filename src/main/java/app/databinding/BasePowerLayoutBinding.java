/*
 * Exposes a header view and the binding of an included tab-pager layout. It holds no bindable
 * data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.fragment_powerful_series: the header view and the included tab
 * pager.
 */
public abstract class BasePowerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View headerView;

  @NonNull
  public final IncludePowerBinding includePower;

  /**
   * headerView is filled from the viewLayput argument, which comes last even though its field is
   * declared first.
   */
  protected BasePowerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludePowerBinding includePower, View viewLayput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includePower = includePower;
    this.headerView = viewLayput;
  }

}
