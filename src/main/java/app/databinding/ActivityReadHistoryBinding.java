/*
 * Gives the reading-history screen typed access to ten id-bearing views and its root, taken from
 * the inflated tree in one mapBindings pass. The id table picks each view's slot, and the
 * constructor casts the slots into fields in slot order. A one-bit dirty flag runs the invalidate,
 * request and execute cycle, with nothing to write to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

/**
 * Binds activity_read_history: back and edit buttons, the history list with its empty view, and the
 * select-all and delete bar shown while editing. It declares no variables, so executeBindings only
 * clears the dirty flag.
 */
public class ActivityReadHistoryBinding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this order. The back and edit buttons take 1 and 2, the empty view
        // and refresh layout 3 and 4, the list 5, and the bottom bar with its select-all and
        // delete controls 6 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.edit_button, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        // refresh_layout and recycler_view get separate slots and fields, so the list can be
        // reached without going through the refresh container.
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.bottom_bar, 6);
        sViewsWithIds.put(R.id.select_all_button, 7);
        sViewsWithIds.put(R.id.select_icon, 8);
        sViewsWithIds.put(R.id.select_text, 9);
        sViewsWithIds.put(R.id.delete_button, 10);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView editButton;
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout bottomBar;
    @NonNull
    public final android.widget.LinearLayout selectAllButton;
    @NonNull
    public final android.widget.ImageView selectIcon;
    @NonNull
    public final android.widget.TextView selectText;
    @NonNull
    public final android.widget.TextView deleteButton;

    public ActivityReadHistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityReadHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag below then stores this binding on it.
        this.mboundView0.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.editButton = (android.widget.TextView) bindings[2];
        this.emptyView = (android.widget.LinearLayout) bindings[3];
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.bottomBar = (android.widget.LinearLayout) bindings[6];
        // select_all_button is cast as a LinearLayout, while select_icon and select_text have
        // their own slots, 8 and 9, and separate fields.
        this.selectAllButton = (android.widget.LinearLayout) bindings[7];
        this.selectIcon = (android.widget.ImageView) bindings[8];
        this.selectText = (android.widget.TextView) bindings[9];
        this.deleteButton = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // Called last, so every field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single bit 0x1, overwriting the -1 start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock used to set and clear the flag.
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
        synchronized(this) {
            // The reset is the whole pass; selection and edit state shown in these views is left
            // to the screen.
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }
}
