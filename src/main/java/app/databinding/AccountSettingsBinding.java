/*
 * Binds the account settings layout by filling fifteen slots with mapBindings, handing thirteen
 * views to ActivitySettingBinding and keeping the root and an optional include itself. The layout
 * has no variables or observable fields, so the dirty-flag cycle is bookkeeping only.
 * invalidateAll raises bit 0x1 and requestRebind schedules a pass, which executeBindings answers
 * by clearing the flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;

public class AccountSettingsBinding extends ActivitySettingBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each entry maps a view id to its slot in the array mapBindings fills. Slots 0 and 1 are
    // absent because the constructor reads them directly.
    sViewsWithIds.put(R.id.userInfo, 2);
    sViewsWithIds.put(R.id.view_userinfo, 3);
    sViewsWithIds.put(R.id.accountSafe, 4);
    sViewsWithIds.put(R.id.view_account_safe, 5);
    sViewsWithIds.put(R.id.clearCache, 6);
    sViewsWithIds.put(R.id.cacheSize, 7);
    sViewsWithIds.put(R.id.userAgreement, 8);
    sViewsWithIds.put(R.id.privacyPolicy, 9);
    sViewsWithIds.put(R.id.update, 10);
    sViewsWithIds.put(R.id.version, 11);
    sViewsWithIds.put(R.id.ll_login_out, 12);
    sViewsWithIds.put(R.id.signOut, 13);
    sViewsWithIds.put(R.id.delAccount, 14);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  @Nullable
  public final PaymentIncludeBinding mboundView1;

  /**
   * All bits are set until the constructor's invalidateAll replaces the value with 0x1.
   */
  public long mDirtyFlags = -1L;

  public AccountSettingsBinding(
      @Nullable final DataBindingComponent bindingComponent
      , @NonNull final View root
      ) {
    // Fifteen slots, 0 to 14, so the highest index in sViewsWithIds fits.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
    );
  }
  public AccountSettingsBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Views go to the parent constructor by position, not in slot order (slot 4 first, slot 3
    // last), so any edit must follow that constructor's parameter list.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[14]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[13]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[11]
        , (View) bindings[5]
        , (View) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 1 is wrapped in a PaymentIncludeBinding only when it holds a view; otherwise the field
    // stays null.
    this.mboundView1 = (bindings[1]) != null ? PaymentIncludeBinding.bind((View) bindings[1]) : null;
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
    // No observable fields are tracked, since the local field count passed up is 0, so no change
    // ever triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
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
