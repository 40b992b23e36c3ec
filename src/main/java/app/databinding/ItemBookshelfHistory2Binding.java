/*
 * Keeps the content layout, cover, name and watch label of an inflated item_bookshelf_history2 row
 * as final fields next to the root LinearLayout, and holds a NovelInfo. setNovelInfo stores the
 * book, marks bit 0x2 and requests a rebind, but executeBindings only clears the flags, so no view
 * changes as a result. getNovelInfo returns whatever was last stored, or null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

/**
 * Binds item_bookshelf_history2, a row of the reading history strip: cover, name and the watch
 * label. The book is kept through setNovelInfo; the adapter fills the views.
 */
public class ItemBookshelfHistory2Binding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the content layout, 2 the cover, 3 the name and 4 the watch label, matching
        // the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.cover_image, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.watch_label, 4);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView watchLabel;
    // variables
    @Nullable
    public com.aldator.ellatia.k_entity.NovelInfo mNovelInfo;

    public ItemBookshelfHistory2Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemBookshelfHistory2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.coverImage = (android.widget.ImageView) bindings[2];
        this.nameText = (android.widget.TextView) bindings[3];
        this.watchLabel = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets both the all-views bit and the novelInfo bit, so hasPendingBindings reports
                // true from construction on.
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

    @Nullable
    public com.aldator.ellatia.k_entity.NovelInfo getNovelInfo() {
        return mNovelInfo;
    }

    /**
     * There is no null check: passing null clears the stored book and still schedules a pass.
     */
    public void setNovelInfo(@Nullable com.aldator.ellatia.k_entity.NovelInfo novelInfo) {
        this.mNovelInfo = novelInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }
}
