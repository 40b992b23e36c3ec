/*
 * Wraps the comment input layout: a FrameLayout root holding a bar with an EditText and a send
 * TextView, plus one bindable click listener. setClickListener stores the listener, marks bit 0x2
 * in mDirtyFlags and asks for a rebind. executeBindings later copies the flags, clears them under
 * the lock and, when bit 0x2 was set, puts the listener on the root view. Only the root view
 * receives the listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

/**
 * Binds fragment_send_comment: the input bar (edit text and send button) at the bottom of a dimmed
 * area; a tap on that area goes to the click listener set with setClickListener.
 */
public class FragmentSendCommentBinding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_back, 1);
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.send_text, 3);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout editBack;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.TextView sendText;
    // variables
    @Nullable
    public android.view.View.OnClickListener mClickListener;

    public FragmentSendCommentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSendCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editBack = (android.widget.LinearLayout) bindings[1];
        this.editText = (android.widget.EditText) bindings[2];
        this.sendText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 sets both the invalidate-all bit and the listener bit, so the first
                // executeBindings also applies mClickListener, even while it is still null.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a setClickListener call racing
            // with this method either lands before the copy or sets its bit again for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mClickListener);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        // Example: with flags at 0, this call makes them 0x2; hasPendingBindings then returns true
        // and the next executeBindings applies the new listener to the root.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }
}
