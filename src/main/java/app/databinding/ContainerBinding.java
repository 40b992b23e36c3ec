/*
 * Binds a container layout made of a top bar and a FrameLayout, wrapping the top bar's view in its
 * own PaymentIncludeBinding. setVariable accepts variable id 1 and stores it as the back listener,
 * and it rejects every other id by returning false. invalidateAll marks the dirty flags and
 * requests a rebind. executeBindings clears them without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

public class ContainerBinding extends ContainerBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slot 1 is the top bar and slot 2 the frame; with slot 0 for the root, the map needs the
        // 3 slots passed to mapBindings.
        viewIdMap.put(R.id.top, 1);
        viewIdMap.put(com.aldator.ellatia.R.id.fragmeLayout, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // variables
    @Override
    public void setBackListener(@Nullable android.view.View.OnClickListener backListener) {
        // The listener is only kept in the field; no dirty bit is set and no rebind is requested
        // here.
        this.backListener = backListener;
    }

    public ContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    public ContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When slot 1 holds no view, the superclass receives null instead of a
        // PaymentIncludeBinding, so callers must check it before use.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , bindings[1] != null ? app.databinding.PaymentIncludeBinding.bind((android.view.View) bindings[1]) : null
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every other binding here starts at 0x1, but this one uses 0x2;
                // hasPendingBindings only tests for nonzero, so both read as pending.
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
        // For example, setVariable(1, listener) stores the listener and returns true, while
        // setVariable(2, x) stores nothing and returns false.
        if (1 == variableId) {
            setBackListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
