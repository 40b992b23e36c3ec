/*
 * Binds a category label chip to a ClassifyLabel set through setItem or setVariable. Each rebind
 * pass writes the label's title and selected state into the text view. It hides the whole chip
 * when the label is null or its title is empty, and it installs a click handler. The handler reads
 * mItem when the tap happens, not the item seen at bind time, so a later setItem changes what a
 * tap selects.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aldator.ellatia.k_entity.ClassifyLabel;

/**
 * Binding for a category label chip (item_table). It shows the bound label's title, marks it when
 * selected, and on a tap selects it and tells the label's listener. A label with an empty title
 * is a spacer and stays invisible.
 */
public class ItemTableBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Empty: both views come from layout tags, the root in slot 0 and the text view in slot 1.
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Read both by executeBindings and by the click handler when a tap happens.
     */
    @Nullable
    public ClassifyLabel mItem;
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemTableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and binding_1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clears the binding_1 tag now that the view is held.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only the id that setItem reports; any other id returns false.
        if (6 == variableId) {
            setItem((ClassifyLabel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Raises flag 0x1 and schedules a rebind; calls made before the next frame share one pass.
     */
    public void setItem(@Nullable ClassifyLabel item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public ClassifyLabel getItem() {
        return mItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ClassifyLabel item = this.mItem;
        if (dirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getTitle() : null);
            // The selected state drives the chip's look; a null item or getSelect() returning
            // false leaves it unselected.
            this.mboundView1.setSelected(item != null && item.getSelect());
            // INVISIBLE keeps the chip's space in the layout while hiding it. For example, a title
            // of "" hides the chip and "Fantasy" shows it.
            this.mboundView0.setVisibility(item == null || TextUtils.isEmpty(item.getTitle()) ? View.INVISIBLE : View.VISIBLE);
            // A new listener is set on every pass; it refers to this binding, not to the item
            // bound at the time.
            this.mboundView1.setOnClickListener(v -> {
                ClassifyLabel clicked = this.mItem;
                // A tap does nothing when there is no item or no listener, so the selection never
                // changes without the listener being told.
                if (clicked != null && clicked.getListener() != null) {
                    // The label is marked selected before the listener runs, so the listener
                    // already sees it selected. The chip's look updates only on a later rebind,
                    // since no flag is raised here.
                    clicked.setSelect(true);
                    clicked.getListener().selectListener(clicked);
                }
            });
        }
    }
}
