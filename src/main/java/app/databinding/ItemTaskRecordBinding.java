/*
 * Binds one task reward record from a TaskRecordInfo into three text views found by the binding_1
 * to binding_3 tags. setItem stores the record, raises flag 0x1 and schedules a rebind.
 * executeBindings takes and clears the flags, then writes the title, a plus-prefixed coin count
 * and the creation time. With a null record, all three texts are cleared.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aldator.ellatia.k_entity.TaskRecordInfo;

/**
 * Binding for item_task_record, one welfare reward: the task's title, the coins and the time.
 */
public class ItemTaskRecordBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Empty: no view is looked up by id; all three text views come from tags.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Public and nullable; set it through setItem so that a rebind is raised.
     */
    @Nullable
    public TaskRecordInfo mItem;
    /**
     * Starts with every bit set, so the binding is pending before the first pass.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemTaskRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and binding_1, binding_2, binding_3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemTaskRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        // Each tag is cleared once the view is held, since mapBindings has already read it.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full invalidation sets bit 0x2; executeBindings only checks for a nonzero value.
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
        // Only the id that setItem notifies with is taken; any other id returns false.
        if (6 == variableId) {
            setItem((TaskRecordInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TaskRecordInfo item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told of the change under the same id.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public TaskRecordInfo getItem() {
        return mItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read after the flags are cleared, so a setItem call during this pass raises a new flag
        // and gets another pass.
        TaskRecordInfo item = this.mItem;
        if (dirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getTitle() : null);
            // The coins get a literal plus sign: 50 shows as "+50".
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? "+" + item.getCoins() : null);
            // created_at is shown as returned, with no formatting here.
            TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getCreated_at() : null);
        }
    }
}
