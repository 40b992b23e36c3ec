/*
 * Builds a row from an inflated item_author_book_list tree and keeps its name text in step with a
 * NovelInfo. setItem, or setVariable with id 6, stores the book, marks bit 0x2 and asks for a
 * rebind. executeBindings later takes and clears the flags under the object's lock and, if bit 0x1
 * or 0x2 is set, writes the book's name into tvName. The cover view is exposed but never set here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

/**
 * Binds item_author_book_list, a row of the author's book list: cover and name. The book arrives as
 * variable item (BR id 6); its name is bound to tvName.
 */
public class ItemAuthorBookListBinding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the cover and slot 2 the name, with slot 0 the root; the constructor indexes
        // the mapBindings array by these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    public com.aldator.ellatia.k_entity.NovelInfo mItem;

    public ItemAuthorBookListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemAuthorBookListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivCover = (android.widget.ImageView) bindings[1];
        this.tvName = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 sets both the all-views bit and the item bit, so the next pass rewrites
                // tvName even if setItem was never called.
                mDirtyFlags = 0x3L;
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
        if (6 == variableId) {
            setItem((com.aldator.ellatia.k_entity.NovelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means that a setItem arriving during the
            // pass sets fresh bits, which the next pass sees instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        com.aldator.ellatia.k_entity.NovelInfo item = mItem;
        String itemName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no book, itemName stays null and tvName is handed null rather than keeping the
            // old name.
            if (item != null) {
                itemName = item.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Nullable
    public com.aldator.ellatia.k_entity.NovelInfo getItem() {
        return mItem;
    }

    public void setItem(@Nullable com.aldator.ellatia.k_entity.NovelInfo item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }
}
