/*
 * Wraps the tag chip layout and resolves its text view by the tag id into the public field tag.
 * There are no variables: setVariable stores nothing, onFieldChange ignores changes, and
 * executeBindings only clears the dirty flag that the constructor and invalidateAll raise. All
 * text comes from writes to tag by the holder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;

/**
 * Binding for a novel tag chip (item_tag), whose text the detail screen sets. It holds no
 * variables.
 */
public class ItemTagBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tag takes slot 1; the root is slot 0.
        sViewsWithIds.put(R.id.tag, 1);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Public so the holder writes the tag text; no binding pass ever overwrites it.
     */
    @NonNull
    public final TextView tag;
    public long mDirtyFlags = -1L;

    public ItemTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the root's tag is cleared; the text view, found by id, keeps its own.
        this.mboundView0.setTag(null);
        this.tag = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag.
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
        // No variables exist, so nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Swapped out under the lock; the pass has no views to update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
