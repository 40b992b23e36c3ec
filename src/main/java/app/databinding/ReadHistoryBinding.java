/*
 * Concrete binding for a read-history layout, extending WatchHistoryBinding. mapBindings fills an
 * 11-slot array: slot 0 is the LinearLayout root and slots 1 to 10 come from the id table. The
 * constructor passes slots 1 to 10 to the superclass in its parameter order, keeps the root, marks
 * everything dirty and requests a rebind. There are no variables or observable fields, so a
 * binding pass only resets the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

public class ReadHistoryBinding extends WatchHistoryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so ids start at 1, and the highest slot, 10, sets the
        // array size of 11 used by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 1);
        sViewsWithIds.put(R.id.tv_read_edit, 2);
        sViewsWithIds.put(R.id.s_refreshLayout, 3);
        sViewsWithIds.put(R.id.rv_read_history, 4);
        sViewsWithIds.put(R.id.llNoContent, 5);
        sViewsWithIds.put(R.id.ll_read_edit, 6);
        sViewsWithIds.put(R.id.ll_sel_all, 7);
        sViewsWithIds.put(R.id.img_read_sel, 8);
        sViewsWithIds.put(R.id.tv_read_sel, 9);
        sViewsWithIds.put(R.id.tv_delete, 10);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ReadHistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ReadHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass's parameter order governs here, not slot order. The ImageView from slot 8
        // comes first, then the layouts in slots 5, 6, 7 and 1, and the text views in slots 10, 2
        // and 9 come last. Moving an id in the table requires moving its argument too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // The cast assumes the layout root is a LinearLayout; its tag is cleared next, after
        // mapBindings has used it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The single dirty bit is set and a rebind requested, so hasPendingBindings stays true
        // until that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; hasPendingBindings treats any nonzero value as
                // pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing bindings just clears the flags.
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so every call returns false.
        return false;
    }
}
