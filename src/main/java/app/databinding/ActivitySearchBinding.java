/*
 * Resolves the search screen's views from an inflated layout into final fields and keeps one dirty
 * flag for the data-binding framework. The short constructor calls mapBindings, which walks the
 * tree under root and fills a 17-slot array. Slot 0 holds the root, and each id in sViewsWithIds
 * lands in its mapped slot. The long constructor casts each slot into its field, tags the root
 * with this binding and calls invalidateAll, which schedules a rebind. That executeBindings then
 * only resets the flag, since no observable fields exist.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

/**
 * Binds activity_search: the search bar, the history and hot-search chips, the hot and recommended
 * lists, and the result list with its no-result view. It declares no variables, so executeBindings
 * only clears the dirty flag.
 */
public class ActivitySearchBinding extends androidx.databinding.ViewDataBinding  {

    /**
     * Null means there are no included layouts, so every view is located by its id alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indexes the long constructor casts. For example,
        // R.id.search_edit goes to slot 2, which becomes the EditText searchEdit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.search_edit, 2);
        sViewsWithIds.put(R.id.clear_input_button, 3);
        sViewsWithIds.put(R.id.search_button, 4);
        sViewsWithIds.put(R.id.default_layout, 5);
        sViewsWithIds.put(R.id.history_layout, 6);
        sViewsWithIds.put(R.id.clear_history_button, 7);
        sViewsWithIds.put(R.id.history_chips, 8);
        sViewsWithIds.put(R.id.history_empty_view, 9);
        sViewsWithIds.put(R.id.hot_search_chips, 10);
        sViewsWithIds.put(R.id.hot_search_recycler, 11);
        sViewsWithIds.put(R.id.recommend_recycler, 12);
        sViewsWithIds.put(R.id.result_layout, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.result_recycler, 15);
        sViewsWithIds.put(R.id.no_result_layout, 16);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.EditText searchEdit;
    @NonNull
    public final android.widget.ImageView clearInputButton;
    @NonNull
    public final android.widget.TextView searchButton;
    @NonNull
    public final androidx.core.widget.NestedScrollView defaultLayout;
    @NonNull
    public final android.widget.LinearLayout historyLayout;
    @NonNull
    public final android.widget.ImageView clearHistoryButton;
    @NonNull
    public final com.google.android.material.chip.ChipGroup historyChips;
    @NonNull
    public final android.widget.TextView historyEmptyView;
    @NonNull
    public final com.google.android.material.chip.ChipGroup hotSearchChips;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView hotSearchRecycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recommendRecycler;
    @NonNull
    public final android.widget.LinearLayout resultLayout;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultRecycler;
    @NonNull
    public final android.widget.LinearLayout noResultLayout;

    public ActivitySearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the 16 ids above; the long constructor reads slots 0 to 16, so
        // the count must cover them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivitySearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so no field listeners are registered and
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException at construction if the layout holds a different
        // widget type in that slot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings used to place the root in slot 0.
        this.mboundView0.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.searchEdit = (android.widget.EditText) bindings[2];
        this.clearInputButton = (android.widget.ImageView) bindings[3];
        this.searchButton = (android.widget.TextView) bindings[4];
        this.defaultLayout = (androidx.core.widget.NestedScrollView) bindings[5];
        this.historyLayout = (android.widget.LinearLayout) bindings[6];
        this.clearHistoryButton = (android.widget.ImageView) bindings[7];
        this.historyChips = (com.google.android.material.chip.ChipGroup) bindings[8];
        this.historyEmptyView = (android.widget.TextView) bindings[9];
        this.hotSearchChips = (com.google.android.material.chip.ChipGroup) bindings[10];
        this.hotSearchRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.recommendRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.resultLayout = (android.widget.LinearLayout) bindings[13];
        this.refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14];
        this.resultRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[15];
        this.noResultLayout = (android.widget.LinearLayout) bindings[16];
        // Stores this binding as a tag on the root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any non-zero value marks a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1, so this also reports pending before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Once the flag is reset, hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
