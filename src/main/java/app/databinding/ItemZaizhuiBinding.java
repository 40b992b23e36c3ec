/*
 * Concrete binding for the zaizhui row that has no data variables: the constructor maps the
 * layout's views into an array, hands three of them to ItemZaizhuiBaseBinding and keeps the root
 * ConstraintLayout. A single dirtyFlags field, guarded by synchronized (this), tracks whether a
 * rebind is pending; invalidateAll sets it and requests a rebind, executeBindings clears it and
 * writes nothing to the views. setVariable and onFieldChange do no work because there is no
 * variable or observable field to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ItemZaizhuiBinding extends ItemZaizhuiBaseBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout constraintLayout;
    public long dirtyFlags;

    public ItemZaizhuiBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Allocates four slots, the root plus the three ids registered in the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty before requestRebind runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so no change ever requires a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing, since this layout declares no
     * variables.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public ItemZaizhuiBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The base constructor receives slot 2 (ic_play) first, then slot 1 (iv_zaizhui), then
        // slot 3 (the title TextView); localFieldCount is 0 since nothing is observed.
        super(component, view, 0, (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);
        // -1 sets every bit. invalidateAll below then reduces it to 1.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout = constraintLayout;
        // Clears the tag on the root ConstraintLayout once its view is mapped.
        constraintLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clears all flags, so hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_zaizhui, 1);
        sparseIntArray.put(R.id.ic_play, 2);
        sparseIntArray.put(R.id.zaizhui_item_title, 3);
    }
}
