/*
 * Fills a comment row from a CommentInfo and wires three click targets. item and detail arrive
 * through setVariable (ids 6 and 5) or their setters, which also notify property observers. The
 * three listeners arrive only through their own setters, which just flag and reschedule. Every
 * setter ORs its own bit into mDirtyFlags and calls requestRebind. executeBindings then takes and
 * clears the flags under the lock and, if any bit was set, rewrites the author, text and agree
 * count and reassigns all three listeners.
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
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.CommentInfo;

/**
 * Binding for a comment row (item_comment): the author, the text with its expand button, the
 * replies, and the agree and reply actions. The row, the text area and the reply action call the
 * listeners the adapter sets; detail is kept for the layout.
 */
public class ItemCommentBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        // Slots 2, 3 and 9 have no id here; mapBindings finds them by their binding tags. That is
        // why only those views and the root have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.contxt, 4);
        sViewsWithIds.put(R.id.expand_button, 5);
        sViewsWithIds.put(R.id.follow_list, 6);
        sViewsWithIds.put(R.id.actions_layout, 7);
        sViewsWithIds.put(R.id.agree, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView image;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    public final TextView contxt;
    @NonNull
    public final TextView expandButton;
    @NonNull
    public final RecyclerView followList;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final TextView agree;
    @NonNull
    private final TextView mboundView9;
    @Nullable
    public CommentInfo mItem;
    @Nullable
    public Boolean mDetail;
    @Nullable
    public View.OnClickListener mItemClickListener;
    @Nullable
    public View.OnClickListener mReplyClickListener;
    @Nullable
    public View.OnClickListener mContentClickListener;
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): detail
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): replyClickListener
        flag 4 (0x10L): contentClickListener
        flag 5 (0x20L): null
    flag mapping end*/

    public ItemCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root and image, binding_2, binding_3, contxt, expand_button, follow_list, actions_layout, agree, binding_9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image = (ImageView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.contxt = (TextView) bindings[4];
        this.expandButton = (TextView) bindings[5];
        this.followList = (RecyclerView) bindings[6];
        this.actionsLayout = (LinearLayout) bindings[7];
        this.agree = (TextView) bindings[8];
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the all-dirty bit 0x20; each field's own bit is set by its setter, and
            // executeBindings treats every bit alike.
            mDirtyFlags = 0x20L;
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
        // Only item and detail can be set by id; a listener passed here returns false and has to
        // go through its setter.
        if (6 == variableId) {
            setItem((CommentInfo) variable);
        } else if (5 == variableId) {
            setDetail((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CommentInfo item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 6 hear of the new comment before the rebind runs.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public CommentInfo getItem() {
        return mItem;
    }

    public void setDetail(@Nullable Boolean detail) {
        this.mDetail = detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public Boolean getDetail() {
        return mDetail;
    }

    /**
     * The listener setters send no property notification, unlike setItem and setDetail.
     */
    public void setItemClickListener(@Nullable View.OnClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getItemClickListener() {
        return mItemClickListener;
    }

    public void setReplyClickListener(@Nullable View.OnClickListener replyClickListener) {
        this.mReplyClickListener = replyClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getReplyClickListener() {
        return mReplyClickListener;
    }

    public void setContentClickListener(@Nullable View.OnClickListener contentClickListener) {
        this.mContentClickListener = contentClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getContentClickListener() {
        return mContentClickListener;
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
            // Reset under the lock; the fields are read afterwards, and a setter that runs now
            // flags again and schedules another pass.
            mDirtyFlags = 0L;
        }
        CommentInfo item = this.mItem;
        Boolean detail = this.mDetail;
        View.OnClickListener itemClickListener = this.mItemClickListener;
        View.OnClickListener replyClickListener = this.mReplyClickListener;
        View.OnClickListener contentClickListener = this.mContentClickListener;
        // Any bit, even a listener change alone, rewrites every text and every listener.
        if (dirtyFlags != 0L) {
            // Each text falls back to null when no item is bound, which clears a recycled row.
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getUser_name() : null);
            TextViewBindingAdapter.setText(this.contxt, item != null ? item.getContent() : null);
            // String.valueOf turns the count into text; for example 12 becomes "12".
            TextViewBindingAdapter.setText(this.agree, item != null ? String.valueOf(item.getAgree_count()) : null);
            // Passing a null listener removes any earlier listener from a recycled row.
            this.mboundView0.setOnClickListener(itemClickListener);
            // The text area (slot 3) and the reply action (slot 9) get their own listeners,
            // separate from the row's.
            this.mboundView3.setOnClickListener(contentClickListener);
            this.mboundView9.setOnClickListener(replyClickListener);
        }
    }
}
