/*
 * Base binding for a home rank section, keeping a LinearLayout, a SlidingTabLayout and a ViewPager
 * as final fields set by the constructor. It declares no bindable variables, so callers use it
 * only for view references. The inflate and bind overloads fill in DataBindingUtil's default
 * component. They pass the item_home_rank layout to the ViewDataBinding helpers.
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
import androidx.viewpager.widget.ViewPager;

import com.android.baselib.ui.widget.tabLayout.SlidingTabLayout;
import com.aldator.ellatia.R;

public abstract class ItemHomeRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGoRank;

  @NonNull
  public final SlidingTabLayout segTab;

  @NonNull
  public final ViewPager vpView;

  public ItemHomeRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGoRank, SlidingTabLayout segTab, ViewPager vpView) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it for its observed-field
    // bookkeeping.
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoRank = llGoRank;
    this.segTab = segTab;
    this.vpView = vpView;
  }

  @NonNull
  public static ItemHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate overloads reach this call or the one below with the same layout id.
    return inflateInternal(inflater, R.layout.item_home_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is detached and carries no parent layout parameters until the
    // caller adds it somewhere.
    return inflateInternal(inflater, R.layout.item_home_rank, null, false, component);
  }

  public static ItemHomeRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeRankBinding)bind(component, view, R.layout.item_home_rank);
  }
}
