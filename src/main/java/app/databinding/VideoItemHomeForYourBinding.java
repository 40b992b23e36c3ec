/*
 * Binds a layout that has no variables and no expressions, so the binding only maps its root and
 * keeps the dirty-bit bookkeeping the runtime expects. invalidateAll sets a single bit and asks
 * for a rebind. executeBindings only takes and clears that bit, so hasPendingBindings turns false
 * after the first pass. sViewsWithIds stays empty because no child view is exposed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for video_item_home_for_your, the "for you" heading of the drama home. It holds no
 * variables.
 */
public class VideoItemHomeForYourBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public VideoItemHomeForYourBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slots: the root and no other view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public VideoItemHomeForYourBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's marker tag once it is mapped; setRootTag then ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, 0x1 is the only flag, and it stands for invalidate-all.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from the construction-time invalidateAll until the first
        // executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Only clears the flags; nothing is ever written to a view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
