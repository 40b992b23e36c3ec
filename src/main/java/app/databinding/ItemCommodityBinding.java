/*
 * Wraps a goods card and keeps the bound CommodityInfo through the shared flag cycle. The
 * constructor maps seven slots, stores the six public views, tags the root with this binding and
 * marks it dirty. setItem, called directly or through setVariable with id 6, stores the item, sets
 * bit 0x1, notifies observers of property 6 and schedules a rebind. executeBindings only clears
 * the flags, so setting an item never changes a view by itself.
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

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.CommodityInfo;

/**
 * Binding for a VIP goods card (item_commodity). The adapter fills every view from the bound
 * goods, so the item is only kept.
 */
public class ItemCommodityBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Every child view has an id, so no slot is found by a binding tag and only the root's tag
        // is cleared.
        sViewsWithIds.put(R.id.ll_item, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_ori_price, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.tv_tag, 6);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvOriPrice;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTag;
    @Nullable
    public CommodityInfo mItem;
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemCommodityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root and ll_item, tv_title, tv_price, tv_ori_price, tv_desc, tv_tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemCommodityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the item is not observed for changes, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llItem = (LinearLayout) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.tvPrice = (TextView) bindings[3];
        this.tvOriPrice = (TextView) bindings[4];
        this.tvDesc = (TextView) bindings[5];
        this.tvTag = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the all-dirty bit; setItem uses 0x1, and either one makes hasPendingBindings
            // true.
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
        // Other ids return false; a value that is not a CommodityInfo throws ClassCastException at
        // the cast.
        if (6 == variableId) {
            setItem((CommodityInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CommodityInfo item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Returns the last item set, or null before any setItem.
     */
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
            // The reset is the only effect; the title, prices, description and tag keep what the
            // adapter wrote.
            mDirtyFlags = 0L;
        }
    }
}
