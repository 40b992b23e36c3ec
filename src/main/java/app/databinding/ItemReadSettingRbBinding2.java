/*
 * Binds a page-mode radio choice from a PageModeInfo. Setting it through setVariable or
 * setPageModeInfo stores it, marks flag 0x1 and schedules a rebind, and executeBindings then
 * copies its title into the radio button. mDirtyFlags, guarded by this binding's monitor, ties the
 * setters to the rebind pass. executeBindings never touches the button's checked state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.PageModeInfo;

/**
 * Concrete binding for item_read_setting_rb, a page-mode choice of the reader settings: a radio
 * button showing the bound mode's title.
 */
public class ItemReadSettingRbBinding2 extends ItemReadSettingRbBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the radio button is looked up by id; it lands in slot 1, after the root in slot 0.
        sViewsWithIds.put(R.id.radiobutton, 1);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Bit 0x1 marks a new pageModeInfo and 0x2 a full invalidation; -1 sets both, so the first
     * pass always runs.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): pageModeInfo
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemReadSettingRbBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and radiobutton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemReadSettingRbBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so bit 0x1 is dropped; the pass still runs because any
            // nonzero value is enough.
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
        // Only the id that setPageModeInfo reports through notifyPropertyChanged is handled. Any
        // other id returns false, so the caller can tell the variable was not taken.
        if (6 == variableId) {
            setPageModeInfo((PageModeInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageModeInfo(@Nullable PageModeInfo pageModeInfo) {
        // Stored first, then flagged, so the pass triggered by requestRebind reads this value.
        this.mPageModeInfo = pageModeInfo;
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
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once after the flags are cleared, so a setter call made later schedules its own
        // pass.
        PageModeInfo pageModeInfo = this.mPageModeInfo;
        if (dirtyFlags != 0L) {
            // A null mode shows no text. For example, a mode titled "Slide" sets the button label
            // to "Slide".
            TextViewBindingAdapter.setText(this.radioButton, pageModeInfo != null ? pageModeInfo.getTitle() : null);
        }
    }
}
