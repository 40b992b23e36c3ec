/*
 * Exposes the views of a list layout: a ConstraintLayout time selector with two labels, a
 * SmartRefreshLayout wrapping the record RecyclerView, and an empty-state LinearLayout.
 * Construction runs in two steps. First mapBindings fills a seven-slot array by the ids in
 * sViewsWithIds, then the array constructor casts each slot into a final field. There are no
 * variables, so setVariable stores nothing and the bind pass reduces to resetting mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

/**
 * Binds fragment_video_consume_list, which no code inflates yet: the time selector, the record list
 * and the empty view, as in fragment_consume_list. It declares no variables, so executeBindings
 * only clears the dirty flag.
 */
public class FragmentVideoConsumeListBinding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here and the indexes read in the array constructor must agree: tv_time
        // in slot 2 becomes tvTime, and text_view3 in slot 3 becomes textView3.
        sViewsWithIds.put(R.id.cl_time_sel, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.text_view3, 3);
        sViewsWithIds.put(R.id.s_refreshLayout, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.empty_layout, 6);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTimeSel;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout sRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final android.widget.LinearLayout emptyLayout;

    public FragmentVideoConsumeListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentVideoConsumeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observable fields means no change listeners are registered, so no observable
        // object can mark this binding dirty; onFieldChange returns false accordingly.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clTimeSel = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.tvTime = (android.widget.TextView) bindings[2];
        this.textView3 = (android.widget.TextView) bindings[3];
        this.sRefreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4];
        this.rv = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.emptyLayout = (android.widget.LinearLayout) bindings[6];
        // Registers this binding on the root so lookups from the root view, such as
        // DataBindingUtil.getBinding, find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this binding uses; requestRebind then schedules
                // executeBindings to clear it.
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
