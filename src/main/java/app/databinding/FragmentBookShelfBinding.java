/*
 * Wraps an inflated fragment_book_shelf tree in a binding that exposes sixteen views by field. The
 * short constructor has mapBindings fill a seventeen-slot array from sViewsWithIds, and the long
 * one casts each slot to its view type and stores it. The only mutable state is mDirtyFlags:
 * invalidateAll sets it and schedules a rebind, executeBindings resets it, and hasPendingBindings
 * reports whether it is still set. The view fields are final and never change after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

/**
 * Binds fragment_book_shelf, the novel shelf: its normal and edit bars, the read-history row, the
 * shelf list in its refresh layout, the edit actions and the banner row of books. It declares no variables, so
 * executeBindings only clears the dirty flag.
 */
public class FragmentBookShelfBinding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run 1 to 16 in the order the views are listed; slot 0 is reserved for the
        // root view, which needs no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.normal_mode_layout, 1);
        sViewsWithIds.put(R.id.btn_history, 2);
        sViewsWithIds.put(R.id.btn_layout, 3);
        sViewsWithIds.put(R.id.btn_edit, 4);
        sViewsWithIds.put(R.id.edit_mode_layout, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_finish, 7);
        sViewsWithIds.put(R.id.rv_history, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.edit_action_layout, 11);
        sViewsWithIds.put(R.id.ll_select_all, 12);
        sViewsWithIds.put(R.id.iv_select_all, 13);
        sViewsWithIds.put(R.id.tv_select_all, 14);
        sViewsWithIds.put(R.id.btn_delete, 15);
        sViewsWithIds.put(R.id.rv_banner, 16);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout normalModeLayout;
    @NonNull
    public final android.widget.TextView btnHistory;
    @NonNull
    public final android.widget.TextView btnLayout;
    @NonNull
    public final android.widget.TextView btnEdit;
    @NonNull
    public final android.widget.LinearLayout editModeLayout;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvFinish;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistory;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout editActionLayout;
    @NonNull
    public final android.widget.LinearLayout llSelectAll;
    @NonNull
    public final android.widget.ImageView ivSelectAll;
    @NonNull
    public final android.widget.TextView tvSelectAll;
    @NonNull
    public final android.widget.TextView btnDelete;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBanner;

    public FragmentBookShelfBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the highest id slot is 16, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentBookShelfBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which is why onFieldChange never has an observable to react to.
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout at that slot. A mismatch, for example
        // slot 3 holding something other than a TextView, throws ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links the root back to this binding.
        this.mboundView0.setTag(null);
        this.normalModeLayout = (android.widget.LinearLayout) bindings[1];
        this.btnHistory = (android.widget.TextView) bindings[2];
        this.btnLayout = (android.widget.TextView) bindings[3];
        this.btnEdit = (android.widget.TextView) bindings[4];
        this.editModeLayout = (android.widget.LinearLayout) bindings[5];
        this.tvCancel = (android.widget.TextView) bindings[6];
        this.tvFinish = (android.widget.TextView) bindings[7];
        this.rvHistory = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.editActionLayout = (android.widget.LinearLayout) bindings[11];
        this.llSelectAll = (android.widget.LinearLayout) bindings[12];
        this.ivSelectAll = (android.widget.ImageView) bindings[13];
        this.tvSelectAll = (android.widget.TextView) bindings[14];
        this.btnDelete = (android.widget.TextView) bindings[15];
        this.rvBanner = (androidx.recyclerview.widget.RecyclerView) bindings[16];
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts at -1, with every bit set, and this narrows it to 0x1, the
                // single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a value
            // written on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass touches no view; the reset under the lock is all it does.
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no rebind is needed after a field change.
        return false;
    }
}
