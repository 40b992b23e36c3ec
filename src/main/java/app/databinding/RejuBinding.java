/*
 * Binds a screen layout with a top bar, a background image, a refresh layout holding a list, a
 * loading block and a header text. The static map puts seven child ids in slots 1 to 7, and the
 * constructor casts each slot to its view type for ActivityReJuBinding. The top bar's view is
 * wrapped in RejuTopBarBinding. No variables are bound, so the dirty flag only records whether
 * invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

public class RejuBinding extends ActivityReJuBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.m_reju_top_bar, 1);
        viewIdMap.put(R.id.m_reju_default_bg, 2);
        viewIdMap.put(R.id.rl_m_reju, 3);
        viewIdMap.put(R.id.rv_m_reju, 4);
        viewIdMap.put(R.id.ll_loading, 5);
        viewIdMap.put(R.id.img_loading, 6);
        viewIdMap.put(R.id.tv_header, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RejuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the seven mapped ids plus the root in slot 0; adding an id to the map
        // means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    public RejuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 6
        // (R.id.img_loading) comes first, and slot 1 is passed fourth. A missing top-bar view
        // becomes null rather than a binding.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , bindings[1] != null ? app.databinding.RejuTopBarBinding.bind((android.view.View) bindings[1]) : null
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all ones, so the flags are left at 0x1 and
        // hasPendingBindings reports true until executeBindings.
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
