/*
 * Finds the seven option views of item_batch_download and hands them to BatchDownloadItemBinding,
 * keeping only the root LinearLayout itself. A BuyPercent set through setItem, or setVariable with
 * id 6, is stored and marked dirty. executeBindings then writes the discounted price into
 * priceText and the full price into originalPriceText. With no item it writes nothing, so both
 * texts keep what they last showed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

/**
 * Views of item_batch_download, one option of the batch download list: chapter count or all
 * chapters, price, original price, the buyable tag and the select icon. Binds
 * item_batch_download onto the view fields of BatchDownloadItemBinding. The option arrives as
 * variable item (BR id 6) and binds the prices, which the dialog reads back; the adapter fills the
 * other views.
 */
public class ItemBatchDownloadBinding extends BatchDownloadItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here fix the casts in the constructor below, which passes slots 5, 4,
        // 3, 2, 7, 6, 1 in the order the superclass constructor takes them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_icon, 1);
        sViewsWithIds.put(R.id.chapter_layout, 2);
        sViewsWithIds.put(R.id.chapter_count_text, 3);
        sViewsWithIds.put(R.id.buyable_tag, 4);
        sViewsWithIds.put(R.id.all_chapters_text, 5);
        sViewsWithIds.put(R.id.price_text, 6);
        sViewsWithIds.put(R.id.original_price_text, 7);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    public com.aldator.ellatia.k_entity.BuyPercent mItem;

    public ItemBatchDownloadBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven ids at 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemBatchDownloadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (6 == variableId) {
            setItem((com.aldator.ellatia.k_entity.BuyPercent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        com.aldator.ellatia.k_entity.BuyPercent item = mItem;
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // The tier's chapters at its percent, rounded up a chapter at a time as they are
            // charged; all chapters (-1) buys none: it downloads the readable ones.
            int count = Math.max(item.chapter_num, 0);
            // The +99 makes the integer division round up, so any fraction of a coin counts as a
            // whole one. Example: unit price 30, percent 85 and 10 chapters give 30*85 = 2550,
            // plus 99 is 2649, divided by 100 is 26, times 10 shows 260.
            priceText.setText(String.valueOf(count * ((item.getUnit_price() * item.percent + 99) / 100)));
            // The undiscounted total uses the same clamped count, so the example above shows 300
            // here, and a -1 tier shows 0.
            originalPriceText.setText(String.valueOf(count * item.getUnit_price()));
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Nullable
    public com.aldator.ellatia.k_entity.BuyPercent getItem() {
        return mItem;
    }

    /**
     * Any BuyPercent, including null, is stored and flagged; the price pass then skips a null one.
     */
    public void setItem(@Nullable com.aldator.ellatia.k_entity.BuyPercent item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }
}
