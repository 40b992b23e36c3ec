/*
 * Binds one recharge pack card from a CommodityInfo. setItem stores it, sets flag 0x1 and
 * schedules a rebind. executeBindings writes the goods title into tvDesc and a dollar-prefixed
 * price into the view tagged binding_3. llItem and tvDesc are public so the screen can reach them,
 * while the price view stays private. Every read and write of the flags holds this binding's
 * monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.CommodityInfo;

/**
 * Binding for a coin pack card of the recharge screen (item_recharge): the bound goods' title in
 * tvDesc and its price.
 */
public class ItemRechargeBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ll_item and tv_desc take slots 1 and 2; slot 3 is filled from the binding_3 tag, not
        // from an id.
        sViewsWithIds.put(R.id.ll_item, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    private final TextView mboundView3;
    /**
     * Public and nullable; executeBindings treats null as empty text for both views.
     */
    @Nullable
    public CommodityInfo mItem;
    /**
     * Initialised to all bits, so the binding counts as pending until the first pass.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemRechargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and ll_item, tv_desc, binding_3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemRechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llItem = (LinearLayout) bindings[1];
        this.tvDesc = (TextView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        // Only the view found through its tag has its tag cleared; llItem and tvDesc, found by id,
        // keep theirs.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This id matches the one setItem passes to notifyPropertyChanged.
        if (6 == variableId) {
            setItem((CommodityInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each call registers a rebind. Several calls before the next frame collapse into one pass,
     * because requestRebind does not schedule again while a rebind is pending.
     */
    public void setItem(@Nullable CommodityInfo item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public CommodityInfo getItem() {
        return mItem;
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
        CommodityInfo item = this.mItem;
        if (dirtyFlags != 0L) {
            // getGoogsInfo is dereferenced whenever item is non-null, so a bound item is expected
            // to carry goods info.
            TextViewBindingAdapter.setText(this.tvDesc, item != null ? item.getGoogsInfo().getTitle() : null);
            // The price text is built by string concatenation: a price of 4.99 shows as "$4.99".
            TextViewBindingAdapter.setText(this.mboundView3, item != null ? "$" + item.getGoogsInfo().getPrice() : null);
        }
    }
}
