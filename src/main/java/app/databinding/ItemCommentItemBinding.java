/*
 * Keeps a reply row's comment through the same flag cycle as the other bindings, but its rebind
 * writes no view. setComment, called directly or through setVariable with id 6, stores the
 * comment, flags it, notifies observers and schedules a rebind. executeBindings only clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.CommentInfo;

/**
 * Concrete binding for item_comment_item, a reply under a comment. The adapter writes the reply
 * text itself, so the comment is only kept.
 */
public class ItemCommentItemBinding extends CommentItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both child views have ids, so only the root's tag has to be cleared.
        sViewsWithIds.put(R.id.tv_reply, 1);
        sViewsWithIds.put(R.id.tv_all, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): commentInfo
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemCommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and tv_reply, tv_all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemCommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives tv_all from slot 2 before tv_reply from slot 1, so its parameter
        // order does not follow the slot numbers.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The all-dirty bit; it marks a pass as pending even though the pass changes no view.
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
        // Id 6 maps to setComment here, where the sibling bindings route it to setItem or
        // setCommentInfo.
        if (6 == variableId) {
            setComment((CommentInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable CommentInfo commentInfo) {
        // Stores into the superclass field comment, where code holding the binding can read it.
        this.comment = commentInfo;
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
            // Only the reset matters: hasPendingBindings turns false, and every text stays as the
            // adapter wrote it.
            mDirtyFlags = 0L;
        }
    }
}
