/*
 * Binds a main-screen tab from a TabInfo. setTabInfo stores it, raises flag 0x1 and schedules a
 * rebind, and executeBindings writes its title into the tagged text view in slot 2. The icon view
 * is found by the imageview id and exposed as the public field icon, so the caller sets the image
 * itself. The tab info is reached only through setTabInfo and getTabInfo.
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
import com.aldator.ellatia.k_entity.TabInfo;

/**
 * Binding for a main-screen tab (item_tablayout): the icon the screen sets and the bound tab's
 * title.
 */
public class ItemTablayoutBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // imageview takes slot 1; the title view in slot 2 comes from the binding_2 tag.
        sViewsWithIds.put(R.id.imageview, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView icon;
    @NonNull
    private final TextView mboundView2;
    /**
     * Read by executeBindings; null leaves the title empty.
     */
    @Nullable
    public TabInfo mTabInfo;
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): tabInfo
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemTablayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and imageview, binding_2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemTablayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-invalidation flag; any nonzero value runs the pass.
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
        return true;
    }

    public void setTabInfo(@Nullable TabInfo tabInfo) {
        // Stored before the flag is raised, so the pass requested below reads it.
        this.mTabInfo = tabInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind does not schedule again while a rebind is pending, so several tab updates
        // before the next frame lead to one pass.
        super.requestRebind();
    }

    @Nullable
    public TabInfo getTabInfo() {
        return mTabInfo;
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
            mDirtyFlags = 0L;
        }
        TabInfo tabInfo = this.mTabInfo;
        if (dirtyFlags != 0L) {
            // A tab titled "Library" shows "Library"; a null tab info clears the text.
            TextViewBindingAdapter.setText(this.mboundView2, tabInfo != null ? tabInfo.getTitle() : null);
        }
    }
}
