/*
 * Fills a read-history row from one NovelInfo, but the binding itself writes only the name
 * TextView in slot 3. The select mark, data container and VIP tag are public fields left to the
 * caller. setItem, or setVariable with id 6, stores mItem and sets bit 0x1, while invalidateAll
 * sets 0x2. executeBindings reads and clears the flags under the lock and writes the name whenever
 * any bit was set.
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
import com.aldator.ellatia.k_entity.NovelInfo;

/**
 * Binding for a read-history row (item_read_history): a select mark for edit mode, a VIP tag and
 * the bound novel's name.
 */
public class ItemReadHistoryBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // img_sel, ll_data and vip_text take slots 1, 2 and 4. Slot 3 is the name view found by
        // its layout tag, so five slots are mapped.
        sViewsWithIds.put(R.id.img_sel, 1);
        sViewsWithIds.put(R.id.ll_data, 2);
        sViewsWithIds.put(R.id.vip_text, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView imgSel;
    @NonNull
    public final LinearLayout llData;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView vipText;
    /**
     * Read by executeBindings, and set through setItem so that a rebind is requested.
     */
    @Nullable
    public NovelInfo mItem;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public ItemReadHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and img_sel, ll_data, binding_3, vip_text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemReadHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgSel = (ImageView) bindings[1];
        this.llData = (LinearLayout) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        // Only the root and the name view have their layout tags cleared, because they are the
        // only views this binding writes to.
        this.mboundView3.setTag(null);
        this.vipText = (TextView) bindings[4];
        setRootTag(root);
        // Ensures the first pass writes the name, or null, even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 is enough, because executeBindings rebinds fully whenever the flags
            // are non-zero.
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
        // 6 is the only accepted id and is cast to NovelInfo. Other ids return false.
        if (6 == variableId) {
            setItem((NovelInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable NovelInfo item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that variable 6 changed, then queues the
        // rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public NovelInfo getItem() {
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
            // Reading and zeroing the flags together under the lock means a setItem during this
            // pass sets bits for the next one instead of being lost.
            mDirtyFlags = 0L;
        }
        NovelInfo item = this.mItem;
        if (dirtyFlags != 0L) {
            // Only the name is written, and a null item clears it. The select mark and VIP tag
            // keep whatever the caller last set.
            TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getName() : null);
        }
    }
}
