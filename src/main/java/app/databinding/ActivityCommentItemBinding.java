/*
 * Fills the comment row's views, which are held as fields of CommentItemBinding, from slots that
 * mapBindings finds by id. setCommentInfo stores the comment in the parent's commentInfo field,
 * marks bit 0x2 and requests a rebind. executeBindings then writes all three texts together
 * whenever any bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aldator.ellatia.R;

/**
 * Binds activity_comment_item onto the view fields of CommentItemBinding; the reply container is
 * the view with id fragment, where the screen also puts the reply fragment; the comment set through
 * setCommentInfo shows its author, text and time.
 */
public class ActivityCommentItemBinding extends CommentItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These are slots 1 to 13. The root is 0, and the author-name view, 14, has no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.comment_refresh_layout, 3);
        sViewsWithIds.put(R.id.comment_item, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.vip_icon, 6);
        sViewsWithIds.put(R.id.content_text, 7);
        sViewsWithIds.put(R.id.time_text, 8);
        sViewsWithIds.put(R.id.more, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.comment_list, 11);
        sViewsWithIds.put(R.id.fragment, 12);
        sViewsWithIds.put(R.id.send_comment_text, 13);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView14;

    public ActivityCommentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, thirteen id views and the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityCommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument names its slot and follows the parent's parameter order, not slot order.
        // Slot 2, top_layout, is an include wrapped by PaymentIncludeBinding.bind, and the parent
        // gets null for it when the slot is empty.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (bindings[2] != null) ? app.databinding.PaymentIncludeBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 14 is the author-name view. It is private because only executeBindings writes it.
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets both bits, so the first rebind writes all three texts.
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
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // commentInfo is the parent's field. It is read once so that all three texts come from the
        // same comment.
        com.aldator.ellatia.k_entity.CommentInfo commentInfo = this.commentInfo;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no comment set, all three views get null and show nothing.
            TextViewBindingAdapter.setText(this.mboundView14, commentInfo != null ? commentInfo.getUser_name() : null);
            TextViewBindingAdapter.setText(this.contentText, commentInfo != null ? commentInfo.getContent() : null);
            TextViewBindingAdapter.setText(this.timeText, commentInfo != null ? commentInfo.getCreated_at() : null);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCommentInfo(@Nullable com.aldator.ellatia.k_entity.CommentInfo commentInfo) {
        this.commentInfo = commentInfo;
        synchronized(this) {
            // Only bit 0x2 is set, but any set bit rewrites all three texts because
            // executeBindings tests 0x3.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }
}
