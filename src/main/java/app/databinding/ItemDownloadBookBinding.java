/*
 * Fills a downloaded-book row from a Book held in mItem, writing only the name into one TextView.
 * setItem marks flag 0x1 and requests a rebind, and executeBindings takes and clears the flags
 * under the object's lock. The root layoutItem and imgSel are public so row code can reach them;
 * the binding itself never changes imgSel, so its state is left to whoever holds the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_db.entity.Book;

/**
 * Binding for a downloaded book row (item_download_book): a select mark for edit mode and the
 * bound book's name.
 */
public class ItemDownloadBookBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // img_sel takes slot 1, which matches the cast in the constructor. The tag-bound name view
        // sits at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_sel, 1);
    }

    @NonNull
    public final LinearLayout layoutItem;
    @NonNull
    public final ImageView imgSel;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    public Book mItem;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemDownloadBookBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and img_sel, binding_2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemDownloadBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutItem = (LinearLayout) bindings[0];
        this.layoutItem.setTag(null);
        // imgSel is found by id rather than by a binding tag, so its tag is left as it is.
        this.imgSel = (ImageView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns 0x2, absorbing any pending 0x1; every nonzero value causes a full rewrite.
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
        // Only variable id 6 is taken; other ids return false and leave mItem unchanged.
        if (6 == variableId) {
            setItem((Book) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Book item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified, then the bind is scheduled instead of run, so several sets give
        // one pass.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public Book getItem() {
        return mItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the Book are observed, so a renamed book shows its new name only after
        // setItem runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Book item = this.mItem;
        if (dirtyFlags != 0L) {
            // A null item writes null, leaving the name blank.
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getName() : null);
        }
    }
}
