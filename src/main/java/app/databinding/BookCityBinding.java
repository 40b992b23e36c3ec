/*
 * Binds the book city screen: a RelativeLayout root holding a search bar, a radio tab row, a
 * ViewPager2 and a floating GIF view, all passed to BookCityBase. It declares no variables or
 * observable fields, so binding work reduces to bookkeeping. invalidateAll sets bit 0x1 and
 * schedules a pass, and executeBindings clears the flags without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.aldator.ellatia.R;

import pl.droidsonroids.gif.GifImageView;

public class BookCityBinding extends BookCityBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each entry gives a view id its slot in the array filled by mapBindings. Slot 0 is left for
    // the root.
    sViewsWithIds.put(R.id.ll_top, 1);
    sViewsWithIds.put(R.id.shortTitle, 2);
    sViewsWithIds.put(R.id.rl_search, 3);
    sViewsWithIds.put(R.id.img_bookcity_search, 4);
    sViewsWithIds.put(R.id.ll_radio, 5);
    sViewsWithIds.put(R.id.rg_tab, 6);
    sViewsWithIds.put(R.id.view_pager, 7);
    sViewsWithIds.put(R.id.rl_float_view, 8);
    sViewsWithIds.put(R.id.img_float, 9);
    sViewsWithIds.put(R.id.rl_float_close, 10);
    sViewsWithIds.put(R.id.img_top, 11);
  }

  // views
  @NonNull
  public final RelativeLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll sets 0x1.
   */
  public long mDirtyFlags = -1L;

  public BookCityBinding(
      @Nullable final DataBindingComponent bindingComponent
      , @NonNull final View root
      ) {
    // Twelve slots: the root at 0 plus indices 1 to 11 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    );
  }
  public BookCityBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Eleven views are passed by position in BookCityBase's parameter order, which differs from
    // slot order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (GifImageView) bindings[9]
        , (ImageView) bindings[11]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[1]
        , (RadioGroup) bindings[6]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[2]
        , (ViewPager2) bindings[7]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Resets the root's tag after the slot lookup. setRootTag then records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          return mDirtyFlags != 0;
      }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    // Any id is reported as set, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }
}
