/*
 * Gives the report screen typed references to its root, back button, three reason lists and submit
 * button, all found in one mapBindings pass over the inflated tree. The id table fixes each view's
 * slot, and the constructor casts those slots into fields. A one-bit dirty flag drives the usual
 * rebind cycle, which writes nothing to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

/**
 * Binds activity_report: the back button, the three grids of report reasons and the submit button.
 * It declares no variables, so executeBindings only clears the dirty flag.
 */
public class ActivityReportBinding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 follow this order; the three recyclers sit in 2, 3 and 4, matching the one,
        // two and three in their ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.type_one_recycler, 2);
        sViewsWithIds.put(R.id.type_two_recycler, 3);
        sViewsWithIds.put(R.id.type_three_recycler, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView typeOneRecycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView typeTwoRecycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView typeThreeRecycler;
    @NonNull
    public final android.widget.TextView submitButton;

    public ActivityReportBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag so setRootTag can attach this binding.
        this.mboundView0.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.typeOneRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.typeTwoRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.typeThreeRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        // submit_button is cast as a TextView, so the layout must declare a TextView, or a
        // subclass of one, for it.
        this.submitButton = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it replaces the -1 start value.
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
            // The rebind is just this reset; the views keep whatever the screen set on them.
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never reach this binding.
        return false;
    }
}
