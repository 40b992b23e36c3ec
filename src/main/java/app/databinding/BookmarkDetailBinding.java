/*
 * Fills three TextViews of a bookmark layout from a BookmarkInfo item through Android data
 * binding. The constructor gathers the layout's views into a five-slot array, hands them to
 * BaseBookmarkBinding, clears their tags and marks the binding dirty. setItem and setVariable
 * store the item and raise its flag, and executeBindings later takes and clears the flags and
 * copies chapter title, time and summary into the views. mDirtyFlags is the state these methods
 * share, and each method here touches it only inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.BookmarkInfo;

public class BookmarkDetailBinding extends BaseBookmarkBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id line has no binding expression, so mapBindings finds it by id and puts
        // it in slot 4; slots 0 to 3 hold rootLayout and the three TextViews.
        sViewsWithIds.put(R.id.line, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public BookmarkDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the array mapBindings returns and must cover index 4, the highest slot
        // the other constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    public BookmarkDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSummary.setTag(null);
        this.tvTime.setTag(null);
        this.tvChapterTitle.setTag(null);
        setRootTag(root);
        // Raises flag 0x2 so the first executeBindings writes the TextViews even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with flag 1 alone; 0x2 & 0x3 is
                // non-zero, so the next pass refreshes all three views from whatever mItem holds
                // then.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, the same id setItem passes to notifyPropertyChanged; any
        // other id changes nothing and returns false. A value that is not a BookmarkInfo throws
        // ClassCastException at the cast.
        if (6 == variableId) {
            setItem((com.aldator.ellatia.k_entity.BookmarkInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.aldator.ellatia.k_entity.BookmarkInfo item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a setItem that lands
            // while views are being written sets a fresh bit for the next pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemChapterTitle = null;
        java.lang.String itemTime = null;
        com.aldator.ellatia.k_entity.BookmarkInfo item = mItem;
        java.lang.String itemSummary = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, so the views get null text rather
                // than keeping old values.
                if (item != null) {
                    // read item.chapter_title
                    itemChapterTitle = item.getChapter_title();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.summary
                    itemSummary = item.getSummary();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvSummary, itemSummary);
            TextViewBindingAdapter.setText(this.tvTime, itemTime);
            TextViewBindingAdapter.setText(this.tvChapterTitle, itemChapterTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
