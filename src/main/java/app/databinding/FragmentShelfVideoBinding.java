/*
 * Gives typed access to the eighteen views of a video shelf screen. These are a normal-mode bar
 * with switch, history and edit buttons, an edit-mode bar with cancel and finish, and a row
 * holding a history RecyclerView. They also include a SmartRefreshLayout around the shelf
 * RecyclerView with an empty view, and a bottom action bar with select-all and delete. The
 * constructor pair first resolves every id to a slot through mapBindings and sViewsWithIds, then
 * casts each slot into its final field. No binding expression drives any view, so which bar is
 * visible and what the lists show is left to the code that holds this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

/**
 * Binds fragment_shelf_video: the normal and edit mode bars, the watch history row, the video shelf
 * list with its empty view and the select-all and delete bar. It declares no variables, so
 * executeBindings only clears the dirty flag.
 */
public class FragmentShelfVideoBinding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the casts in the array constructor: slot 12, for instance, is
        // rv_shelf and is cast to RecyclerView. Changing an id's slot without changing the cast
        // would put the wrong view into a field or throw ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.normal_mode_layout, 1);
        sViewsWithIds.put(R.id.normal_content, 2);
        sViewsWithIds.put(R.id.btn_switch_tab, 3);
        sViewsWithIds.put(R.id.btn_history, 4);
        sViewsWithIds.put(R.id.btn_edit, 5);
        sViewsWithIds.put(R.id.edit_mode_layout, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.tv_finish, 8);
        sViewsWithIds.put(R.id.cache_layout, 9);
        sViewsWithIds.put(R.id.rv_history, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.rv_shelf, 12);
        sViewsWithIds.put(R.id.empty_view, 13);
        sViewsWithIds.put(R.id.edit_action_layout, 14);
        sViewsWithIds.put(R.id.ll_select_all, 15);
        sViewsWithIds.put(R.id.iv_select_all, 16);
        sViewsWithIds.put(R.id.tv_select_all, 17);
        sViewsWithIds.put(R.id.btn_delete, 18);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Root of the layout; its binding tag is cleared in the constructor after mapBindings has used
     * it.
     */
    @NonNull
    public final android.widget.LinearLayout normalModeLayout;
    @NonNull
    public final android.widget.LinearLayout normalContent;
    @NonNull
    public final android.widget.TextView btnSwitchTab;
    @NonNull
    public final android.widget.TextView btnHistory;
    @NonNull
    public final android.widget.TextView btnEdit;
    @NonNull
    public final android.widget.LinearLayout editModeLayout;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvFinish;
    @NonNull
    public final android.widget.LinearLayout cacheLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistory;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShelf;
    @NonNull
    public final android.widget.LinearLayout emptyView;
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

    public FragmentShelfVideoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root in slot 0 plus the 18 ids registered above; the count must cover slot
        // 18, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentShelfVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.normalModeLayout = (android.widget.LinearLayout) bindings[1];
        this.normalContent = (android.widget.LinearLayout) bindings[2];
        this.btnSwitchTab = (android.widget.TextView) bindings[3];
        this.btnHistory = (android.widget.TextView) bindings[4];
        this.btnEdit = (android.widget.TextView) bindings[5];
        this.editModeLayout = (android.widget.LinearLayout) bindings[6];
        this.tvCancel = (android.widget.TextView) bindings[7];
        this.tvFinish = (android.widget.TextView) bindings[8];
        this.cacheLayout = (android.widget.LinearLayout) bindings[9];
        this.rvHistory = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11];
        this.rvShelf = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.emptyView = (android.widget.LinearLayout) bindings[13];
        this.editActionLayout = (android.widget.LinearLayout) bindings[14];
        this.llSelectAll = (android.widget.LinearLayout) bindings[15];
        this.ivSelectAll = (android.widget.ImageView) bindings[16];
        this.tvSelectAll = (android.widget.TextView) bindings[17];
        this.btnDelete = (android.widget.TextView) bindings[18];
        setRootTag(root);
        // Queues the first binding pass; since there is nothing to bind, that pass only brings
        // mDirtyFlags from 0x1 back to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This lock pairs with the ones in invalidateAll and executeBindings, so a read from
            // another thread sees a whole, current value of the long flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Nothing to apply: clearing the flags is the whole pass, after which hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
