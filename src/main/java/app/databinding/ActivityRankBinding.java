/*
 * Holds typed references to the eleven id-bearing views of the rank screen plus its root, all
 * pulled from the inflated tree in one mapBindings pass. The static id table gives each view its
 * slot in the bindings array, and the constructor casts each slot into its field. The dirty-flag
 * methods keep the invalidate, request and execute cycle of data binding running, though there is
 * nothing to write to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

/**
 * Binds activity_rank: the back button, the six list tabs, the three gender tabs and the pager of
 * rank lists. It declares no variables, so executeBindings only clears the dirty flag.
 */
public class ActivityRankBinding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // start at 1, and the highest slot, 11, sets the array size of 12 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_zonhe, 2);
        sViewsWithIds.put(R.id.tv_mal, 3);
        sViewsWithIds.put(R.id.tv_femal, 4);
        sViewsWithIds.put(R.id.tv_bidu, 5);
        sViewsWithIds.put(R.id.tv_renqi, 6);
        sViewsWithIds.put(R.id.tv_collect, 7);
        sViewsWithIds.put(R.id.tv_haoping, 8);
        sViewsWithIds.put(R.id.tv_new_book, 9);
        sViewsWithIds.put(R.id.tv_end, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvZonhe;
    @NonNull
    public final android.widget.TextView tvMal;
    @NonNull
    public final android.widget.TextView tvFemal;
    @NonNull
    public final android.widget.TextView tvBidu;
    @NonNull
    public final android.widget.TextView tvRenqi;
    @NonNull
    public final android.widget.TextView tvCollect;
    @NonNull
    public final android.widget.TextView tvHaoping;
    @NonNull
    public final android.widget.TextView tvNewBook;
    @NonNull
    public final android.widget.TextView tvEnd;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public ActivityRankBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 12 entries: the root plus the eleven
        // ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityRankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to root so it can be
        // found from the view later.
        this.mboundView0.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.tvZonhe = (android.widget.TextView) bindings[2];
        this.tvMal = (android.widget.TextView) bindings[3];
        this.tvFemal = (android.widget.TextView) bindings[4];
        this.tvBidu = (android.widget.TextView) bindings[5];
        this.tvRenqi = (android.widget.TextView) bindings[6];
        this.tvCollect = (android.widget.TextView) bindings[7];
        this.tvHaoping = (android.widget.TextView) bindings[8];
        this.tvNewBook = (android.widget.TextView) bindings[9];
        this.tvEnd = (android.widget.TextView) bindings[10];
        this.viewPager = (androidx.viewpager2.widget.ViewPager2) bindings[11];
        setRootTag(root);
        // Called last, once every field is set, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; it replaces the -1 start value, so
                // all the other start bits are dropped.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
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
            // No view is written here, so text or state the screen sets on these fields survives
            // every rebind.
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no field change ever triggers a rebind.
        return false;
    }
}
