/*
 * Concrete binding that resolves the nine views of fragment_welfare and passes them to
 * FragmentWelfareBinding. mapBindings fills a ten-slot array by the ids in sViewsWithIds. The
 * array constructor forwards nine slots to the parent in its parameter order and keeps the
 * LinearLayout root for itself. Nothing is bound to data, so the dirty flag only records whether
 * the initial pass has run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

/**
 * Views of fragment_welfare: the coin balance, the sign-in block, the newbie tasks and the daily
 * tasks. Binds fragment_welfare onto the view fields of FragmentWelfareBinding; the top bar's
 * itemTopBack is found by id. It declares no variables, so executeBindings only clears the dirty
 * flag.
 */
public class FragmentWelfareBinding2 extends FragmentWelfareBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_coins, 1);
        sViewsWithIds.put(R.id.img_rule, 2);
        sViewsWithIds.put(R.id.ll_sign, 3);
        sViewsWithIds.put(R.id.tv_day, 4);
        sViewsWithIds.put(R.id.sign_view, 5);
        sViewsWithIds.put(R.id.tv_check_it, 6);
        sViewsWithIds.put(R.id.layout_newbie, 7);
        sViewsWithIds.put(R.id.recycler_newbie, 8);
        sViewsWithIds.put(R.id.recycler_day_task, 9);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentWelfareBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = root slot 0 plus nine registered ids, numbered 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentWelfareBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slots: the ImageView from slot 2
        // comes first, then layout_newbie from slot 7 and ll_sign from slot 3, and
        // recycler_day_task (slot 9) precedes recycler_newbie (slot 8). Swapping two same-typed
        // slots, such as 8 and 9 or 1 and 4, would compile and run while binding the wrong view to
        // each field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.aldator.ellatia.k_util.view.WelfareSignView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, which just clears the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
