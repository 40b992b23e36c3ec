/*
 * Fills the parent binding's fields from the inflated read-end layout and tracks one extra dirty
 * bit for the similar-books variable. mapBindings gathers fifteen slots, and the constructor
 * passes slots 1 to 14 up in the parent constructor's parameter order. setSimilarInfo stores its
 * value, marks bit 0x2 and requests a rebind. executeBindings clears both bits without reading the
 * variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

/**
 * Binds activity_read_end onto the view fields of ReadEndBinding; the top bar's itemTopRight is
 * found by id. The similar books are kept through setSimilarInfo and the screen fills the views
 * itself.
 */
public class ActivityReadEndBinding extends ReadEndBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.book_type, 3);
        sViewsWithIds.put(R.id.book_type_alt, 4);
        sViewsWithIds.put(R.id.hurry, 5);
        sViewsWithIds.put(R.id.add_bookshelf, 6);
        sViewsWithIds.put(R.id.rv_detail_like, 7);
        sViewsWithIds.put(R.id.comments_layout, 8);
        sViewsWithIds.put(R.id.tv_comment_num, 9);
        sViewsWithIds.put(R.id.read_comment, 10);
        sViewsWithIds.put(R.id.comment_list_layout, 11);
        sViewsWithIds.put(R.id.comment_rv, 12);
        sViewsWithIds.put(R.id.comments_null, 13);
        sViewsWithIds.put(R.id.send_comment, 14);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityReadEndBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus the fourteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityReadEndBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent constructor's parameter order, not slot order: add_bookshelf in
        // slot 6 comes first and tv_comment_num in slot 9 last. Any change to the parent's
        // parameters must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root; this class keeps it instead of passing it to the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Two bits: 0x1 for the binding itself and 0x2 for similarInfo, so a full
                // invalidate marks both.
                mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while either bit is set, including a similarInfo change that has not yet
                // been executed.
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
            // Clears both bits; mSimilarInfo is never read here, so setting it changes no view.
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSimilarInfo(@Nullable com.aldator.ellatia.k_entity.SimilarInfo similarInfo) {
        // The field is inherited from the parent binding; null is stored like any other value.
        this.mSimilarInfo = similarInfo;
        synchronized(this) {
            // ORed in, so a pending 0x1 from invalidateAll is kept.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }
}
