/*
 * Holds the views of the fragment_shou_cang layout as final typed fields: two RelativeLayouts, two
 * LinearLayouts, a RadioGroup, a ViewPager2, an ImageView and a TextView. The public factories
 * either inflate that layout or bind to a view that is already inflated. Each factory passes
 * DataBindingUtil's default component down to ViewDataBinding when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.aldator.ellatia.R;

public abstract class FragmentShouCangBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final LinearLayout llRadio;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ImageView imgBookcitySearch;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final TextView shortTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The pairs llRadio/llTop and rlClose/rlSearch can be swapped without a compile error.
   */
  public FragmentShouCangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBookcitySearch, LinearLayout llRadio, LinearLayout llTop, RadioGroup rgTab,
      RelativeLayout rlClose, RelativeLayout rlSearch, TextView shortTitle, ViewPager2 viewPager) {
    // Each field is assigned from the parameter of the same name, so the constructor's argument
    // order, not the order of the field declarations, decides which view each field receives.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookcitySearch = imgBookcitySearch;
    this.llRadio = llRadio;
    this.llTop = llTop;
    this.rgTab = rgTab;
    this.rlClose = rlClose;
    this.rlSearch = rlSearch;
    this.shortTitle = shortTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentShouCangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShouCangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a fresh, unattached view tree for fragment_shou_cang on every call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shou_cang, null, false, component);
  }

  @NonNull
  public static FragmentShouCangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; only the component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShouCangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, the inflater derives the root view's layout params from it, and
    // attachToRoot decides whether the view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shou_cang, root, attachToRoot, component);
  }

  public static FragmentShouCangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShouCangBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view instead of inflating one. The cast relies on the layout id producing a
    // subclass of this class.
    return (FragmentShouCangBinding)ViewDataBinding.bind(component, view, R.layout.fragment_shou_cang);
  }
}
