/*
 * Wraps the report reason row layout and resolves its reason text and selection icon by id. It
 * carries no variables, so setVariable, onFieldChange and executeBindings only keep the dirty-flag
 * cycle: construction and invalidateAll raise flag 0x1, and executeBindings clears it. The text
 * and icon state are written directly through the public fields by whoever holds the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;

/**
 * Binding for a report reason row (item_report): the reason text and a mark for the chosen one.
 * It holds no variables: the list fills both views.
 */
public class ItemReportBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; reason_text and select_icon take slots 1 and 2, matching the casts
        // in the constructor.
        sViewsWithIds.put(R.id.reason_text, 1);
        sViewsWithIds.put(R.id.select_icon, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Public so the holder can set the reason text directly; no binding pass overwrites it.
     */
    @NonNull
    public final TextView reasonText;
    @NonNull
    public final ImageView selectIcon;
    public long mDirtyFlags = -1L;

    public ItemReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and reason_text, select_icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonText = (TextView) bindings[1];
        // Views found by id keep their tags; only the root's tag is cleared.
        this.selectIcon = (ImageView) bindings[2];
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored: the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Clearing under the lock is all a pass does, and it makes hasPendingBindings false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
