/*
 * Passes slots 1 to 3 of the inflated tree up to FragmentReadChapterBinding2 and keeps slot 0, the
 * root FrameLayout. Three dirty bits drive rebinding: 0x1 for a full invalidate, 0x2 set by
 * setDetail and 0x4 set by setBackClickListener. Each setter stores its value in the parent's
 * field, ORs in its bit under the lock and calls requestRebind. executeBindings then takes and
 * clears all bits and acts only on 0x4.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

/**
 * Views of fragment_read_chapter: the content panel with the chapter and bookmark tabs and their
 * pager, plus the book (setDetail) and the listener for a tap outside the panel
 * (setBackClickListener). Binds fragment_read_chapter onto the view fields of
 * FragmentReadChapterBinding2; a tap on the area around the content panel goes to the back click
 * listener.
 */
public class FragmentReadChapterBinding extends FragmentReadChapterBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentReadChapterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus content_layout, tab_layout and view_pager at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentReadChapterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 is 0x1 | 0x2 | 0x4, so the first pass applies the back click listener even
                // if none was set, passing null.
                mDirtyFlags = 0x7L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear under the lock, so a setter that runs after this block sets its bit
            // again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // Example: setBackClickListener(l) turns 0x0 into 0x4, and 0x4 & 0x4 is nonzero, so the
        // root gets l. setDetail alone leaves 0x2, and 0x2 & 0x4 is 0, so no view changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mBackClickListener);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDetail(@Nullable com.aldator.ellatia.k_entity.NovelDetailInfo detail) {
        this.mDetail = detail;
        synchronized(this) {
            // ORs the bit in, so flags already pending, such as 0x4, are kept.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener backClickListener) {
        this.mBackClickListener = backClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }
}
