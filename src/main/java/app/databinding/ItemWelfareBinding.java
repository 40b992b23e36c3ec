/*
 * Binds a welfare task row: the layout's views are handed to the superclass, and the bound
 * WelfareInfo decides the task button's label. setItem stores the task and schedules a rebind.
 * executeBindings takes the dirty bits and, for a non-null task, picks the label from the task's
 * status. mDirtyFlags is shared by the setter, invalidateAll and executeBindings, and it is only
 * touched under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.WelfareInfo;

/**
 * Concrete binding for item_welfare. The button reads go, claim or done after the bound task's
 * status (0, 1, 2).
 */
public class ItemWelfareBinding extends WelfareItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers for mapBindings; slot 0 is the root row, so view ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.progress_layout, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.task_button, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2, and
     * executeBindings runs its work on any non-zero value.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemWelfareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and title_text, progress_layout, progress_bar, task_button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemWelfareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is title_text, task_button, progress_layout, progress_bar, so the
        // slots are passed as 1, 4, 2, 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the catch-all bit from the flag mapping; since executeBindings acts on any
            // non-zero value, this forces a full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 goes to setItem; any other id is reported as not set.
        if (6 == variableId) {
            setItem((WelfareInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable WelfareInfo item) {
        this.mItem = item;
        synchronized(this) {
            // OR-ing keeps an invalidate-all bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Take and clear the flags atomically, so a concurrent setItem leaves a new bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WelfareInfo item = this.mItem;
        if (dirtyFlags != 0L) {
            // With a null task the button keeps whatever label it already had; nothing is cleared.
            if (item != null) {
                // Status 1 shows welfare_claim, 2 shows welfare_done, and every other value shows
                // welfare_go, 0 included; for example, status 5 falls through to go.
                this.taskButton.setText(item.getTask_status() == 1 ? R.string.welfare_claim
                        : item.getTask_status() == 2 ? R.string.welfare_done : R.string.welfare_go);
            }
        }
    }
}
