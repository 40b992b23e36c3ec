/*
 * Binds an auto-pay layout by looking up its child views and handing them to the superclass. A
 * static map gives each child view id a slot. The constructor takes the refresh layout, the list
 * and the empty-state layout from those slots. One dirty-flag field records whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, and executeBindings only clears it, since
 * no variables or observed fields feed the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

public class AutoPayBinding extends AutoPayBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Slot numbers index the array mapBindings returns, and slot 0 holds the root, so these
        // three ids plus the root give the count of 4 passed below.
        viewIdMap.put(R.id.s_refreshLayout, 1);
        viewIdMap.put(R.id.rvAutoPay, 2);
        viewIdMap.put(R.id.llNoContent, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AutoPayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    public AutoPayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 comes first because the superclass takes the views in its own parameter order:
        // the empty-state layout, then the list, then the refresh layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run as soon as super() returns, so mDirtyFlags is already all ones
        // here and this call leaves it at 0x1.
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
        boolean variableSet = true;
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
