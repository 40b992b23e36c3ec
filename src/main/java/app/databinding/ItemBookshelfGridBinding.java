/*
 * Passes the grid cell's views, from the vip mark and the select icon to the title, to
 * BookshelfGridItemBinding and keeps the root LinearLayout itself. A NovelInfo set through
 * setNovelInfo, or setVariable with id 6, is stored in the inherited mNovelInfo and marks bit 0x2.
 * executeBindings writes no views, so the book is only held by the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

/**
 * Binds item_bookshelf_grid onto the view fields of BookshelfGridItemBinding. The book arrives as
 * variable item (BR id 6) through setNovelInfo and is kept.
 */
public class ItemBookshelfGridBinding extends BookshelfGridItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5; the constructor passes slots 2, 1, 3, 4, 5 in the order the superclass
        // takes them, so img_bookshelf_vip comes first and img_find second.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_find, 1);
        sViewsWithIds.put(R.id.img_bookshelf_vip, 2);
        sViewsWithIds.put(R.id.img_sel, 3);
        sViewsWithIds.put(R.id.ll_data, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemBookshelfGridBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemBookshelfGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 covers the all-views bit and the novelInfo bit; executeBindings drops both
                // again without setting any view.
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
            setNovelInfo((com.aldator.ellatia.k_entity.NovelInfo) variable);
        }
        else {
            variableSet = false;
        }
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

    /**
     * Stores into the inherited field before flagging, so any pass that requestRebind starts sees
     * the new book.
     */
    @Override
    public void setNovelInfo(@Nullable com.aldator.ellatia.k_entity.NovelInfo novelInfo) {
        this.mNovelInfo = novelInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }
}
