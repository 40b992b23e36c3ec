/*
 * Gives typed access to a featured card's cover ImageView and title TextView, which mapBindings
 * finds by id and puts in slots 1 and 2. Nothing is bound from data. The flag methods keep the
 * ViewDataBinding contract: the constructor's invalidateAll sets one bit, executeBindings clears
 * it, and hasPendingBindings then reports false.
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

import com.aldator.ellatia.R;

/**
 * Binding for item_jingxuan, a featured drama card. Its adapter finds the cover and the title by
 * id and fills them; the binding holds no variables.
 */
public class ItemJingxuanBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These indices must match the casts of bindings[1] and bindings[2] in the constructor and
        // stay below the slot count of 3.
        sViewsWithIds.put(R.id.iv_jingxuan, 1);
        sViewsWithIds.put(R.id.jingxuan_item_title, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView ivJingxuan;
    @NonNull
    public final TextView jingxuanItemTitle;
    /**
     * Starts with every bit set and is narrowed to 0x1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemJingxuanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and iv_jingxuan, jingxuan_item_title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemJingxuanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has placed it in slot 0.
        this.mboundView0.setTag(null);
        // Views found by id keep their tags; only the root is cleared.
        this.ivJingxuan = (ImageView) bindings[1];
        this.jingxuanItemTitle = (TextView) bindings[2];
        setRootTag(root);
        // Leaves one pending bit, so the first executeBindings runs and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return true;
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
            // Only resets the flags, because no view here depends on a variable.
            mDirtyFlags = 0L;
        }
    }
}
