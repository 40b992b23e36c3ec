/*
 * Fills a reply on the detail screen from a CommentInfo and wires its reply action.
 * setCommentInfo, called directly or through setVariable with id 6, stores the comment, sets bit
 * 0x1, notifies observers and schedules a rebind. setClickListener sets bit 0x2 and schedules a
 * rebind without notifying. executeBindings takes and clears the flags under the lock and, if any
 * bit was set, rewrites the three texts and reattaches the listener to slot 3.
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
import com.aldator.ellatia.k_entity.CommentInfo;

/**
 * Concrete binding for item_comment_item_detail, a reply on the comment detail screen: the
 * author, the text and the time of the bound comment, and a reply action that calls
 * clickListener.
 */
public class ItemCommentItemDetailBinding extends ItemCommentDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids for slots 1, 4 and 5; slots 2 and 3 are found by binding tags instead, and only they
        // and the root have their tags cleared.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.contxt, 4);
        sViewsWithIds.put(R.id.time, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): commentInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/

    public ItemCommentItemDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root and image, binding_2, binding_3, contxt, time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemCommentItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets contxt (slot 4), image (slot 1) and time (slot 5) in that order.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the all-dirty bit, above the two field bits; executeBindings reacts to any
            // nonzero value.
            mDirtyFlags = 0x4L;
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
        if (6 == variableId) {
            // The click listener has no variable id, so it can only be set through
            // setClickListener.
            setCommentInfo((CommentInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommentInfo(@Nullable CommentInfo commentInfo) {
        this.mCommentInfo = commentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Schedules a rebind without a property notification, unlike setCommentInfo.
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
            // Reset under the lock, so a setter that runs during this pass schedules another one.
            mDirtyFlags = 0L;
        }
        CommentInfo commentInfo = this.mCommentInfo;
        View.OnClickListener clickListener = this.mClickListener;
        // A listener change alone still rewrites all three texts.
        if (dirtyFlags != 0L) {
            // With no comment bound, each text becomes null, which clears a recycled row.
            TextViewBindingAdapter.setText(this.mboundView2, commentInfo != null ? commentInfo.getUser_name() : null);
            TextViewBindingAdapter.setText(this.contxt, commentInfo != null ? commentInfo.getContent() : null);
            TextViewBindingAdapter.setText(this.time, commentInfo != null ? commentInfo.getCreated_at() : null);
            // Reattached on every pass; a null listener detaches the previous one.
            this.mboundView3.setOnClickListener(clickListener);
        }
    }
}
