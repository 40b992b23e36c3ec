/*
 * Keeps a chapter row's title in step with the bound BookChapter. The constructor gives the
 * superclass all five mapped views, the root first, then marks everything dirty. setItem, called
 * directly or through setVariable with id 6, stores the chapter, flags it, notifies observers and
 * schedules a rebind. executeBindings clears the flags under the lock and writes only the title.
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
import com.aldator.ellatia.k_db.entity.BookChapter;

/**
 * Concrete binding for item_chapter. The title shows the bound chapter's title.
 */
public class ItemChapterBinding extends ChapterItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids for slots 1 to 4; together with the root they fill the five slots.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.download_status, 2);
        sViewsWithIds.put(R.id.lock_icon, 3);
        sViewsWithIds.put(R.id.pay_mark, 4);
    }

    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemChapterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and title_text, download_status, lock_icon, pay_mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemChapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears, through rowLayout, the tag the root was matched by, before setRootTag ties this
        // binding to the root.
        this.rowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the all-dirty bit; any nonzero value makes executeBindings write the title.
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
        // A value that is not a BookChapter throws ClassCastException here; other ids return
        // false.
        if (6 == variableId) {
            setItem((BookChapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable BookChapter item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 6 are told before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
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
            // Reset under the lock, so a setter that runs during this pass sets a new bit and
            // schedules another rebind.
            mDirtyFlags = 0L;
        }
        BookChapter item = this.mItem;
        if (dirtyFlags != 0L) {
            // Only the title is bound; download_status, lock_icon and pay_mark keep what other
            // code sets. A null chapter clears the title.
            TextViewBindingAdapter.setText(this.titleText, item != null ? item.getTitle() : null);
        }
    }
}
