/*
 * Keeps a shelf row's title in step with the bound NovelInfo through a dirty-flag cycle. The
 * public constructor has mapBindings collect six views. The second constructor hands five of them
 * to the superclass, keeps the root and calls invalidateAll to mark everything dirty and schedule
 * a rebind. setItem, called directly or through setVariable, stores the item, ORs in a flag and
 * schedules a rebind. executeBindings later takes and clears the flags under this object's lock
 * and rewrites tvTitle.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

/**
 * Views of item_bookshelf_linear2, a shelf row: the book (cover and title) or the find-more entry,
 * and the select icon; the book is set with setItem. Binds item_bookshelf_linear2 onto the
 * view fields of BookShelfItemBinding. The book arrives through setItem (or as variable item, BR id
 * 6); its name is bound to tvTitle.
 */
public class ItemBookshelfLinear2Binding extends BookShelfItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 1 to 5 of the bindings array; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_sel, 1);
        sViewsWithIds.put(R.id.ll_data, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_find_more, 5);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemBookshelfLinear2Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above, which mapBindings returns indexed by slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemBookshelfLinear2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding observes no local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root was matched by; setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting all-dirty makes the first executeBindings write tvTitle even if setItem is
        // never called, which leaves a null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 covers both bits that the mask in executeBindings tests, so a full refresh
                // always passes that check.
                mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted; any other id returns false, so the caller knows the variable is
        // not part of this layout. A value that is not a NovelInfo throws ClassCastException at
        // the cast.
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
            // Copying and resetting under the lock means a setter that runs during this pass sets
            // a fresh flag and schedules another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        com.aldator.ellatia.k_entity.NovelInfo item = mItem;
        String itemName = null;
        // Example: after only setItem the flags are 0x2, and 0x2 & 0x3 = 0x2, so the title is
        // rewritten; with flags 0 the view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemName = item.getName();
            }
            // A null item writes null, which clears the previous title from a recycled row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable com.aldator.ellatia.k_entity.NovelInfo item) {
        this.mItem = item;
        synchronized(this) {
            // The flag is set before requestRebind so the scheduled pass sees it; unlike the other
            // bindings here, no property-change notification is sent.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }
}
