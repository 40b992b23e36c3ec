/*
 * Binds the recommendation screen: a FrameLayout root around a refresh layout, a nested scroll
 * view, a banner and a RecyclerView, with the last four handed to RecommendBase. With no variables
 * or observable fields, invalidateAll only sets bit 0x1 and schedules a pass. executeBindings
 * answers that pass by clearing the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ellatia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class RecommendBinding extends RecommendBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 4. Slot 0 is the root, read directly by the constructor.
    sViewsWithIds.put(R.id.s_refreshLayout, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.banner, 3);
    sViewsWithIds.put(R.id.rv_recommend, 4);
  }

  // views
  @NonNull
  public final FrameLayout mboundView0;

  public long mDirtyFlags = -1L;

  public RecommendBinding(
      @Nullable final DataBindingComponent bindingComponent
      , @NonNull final View root
      ) {
    // Five slots: the root plus the four mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    );
  }
  public RecommendBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Passed in RecommendBase's parameter order (banner, list, refresh layout, scroll view), which
    // is not slot order.
    super(bindingComponent, root, 0
        , (Banner) bindings[3]
        , (RecyclerView) bindings[4]
        , (SmartRefreshLayout) bindings[1]
        , (NestedScrollView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so later lookups on that view find it.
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
    // Every id is reported as set, though no variable is stored.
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
