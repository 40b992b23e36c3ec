/*
 * Binds a LinearLayout root that includes include_power as a nested binding, plus one plain view
 * with id view_layput. The included binding is watched as observable local field 0: its changes
 * set flag 0x1, while invalidateAll sets flag 0x2 and also invalidates the include.
 * hasPendingBindings, executeBindings and setLifecycleOwner each forward to includePower, the
 * inherited field for the include, so the nested layout follows this one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.aldator.ellatia.R;

public class PowerLayoutBinding extends BasePowerLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 is the slot count. setIncludes(0, ...) records that the root in slot 0 contains the
        // include tagged include_power, whose binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_power"},
            new int[] {1},
            new int[] {R.layout.include_power});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_layput, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public PowerLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PowerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the include is watched as local field 0, matching the case
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (app.databinding.IncludePowerBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as contained in this binding; includePower must already have been
        // assigned by the super call above.
        setContainedBinding(includePower);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includePower.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includePower.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePower.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the include's pending bindings straight after this class's flags are cleared, so
        // both settle in one pass.
        executeBindingsOn(includePower);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePower((app.databinding.IncludePowerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludePower(app.databinding.IncludePowerBinding includePower, int fieldId) {
        switch (fieldId) {
            // field id 0 means every property of the included binding changed
            case 0: {
                // Flag 0 keeps hasPendingBindings true until executeBindings clears it; returning
                // true tells the caller a rebind is needed.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePower
        flag 1 (0x2L): null
    flag mapping end*/
}
