/*
 * Passes the six views of item_batch_pay, including the RelativeLayout root, to
 * ItemBatchPayBinding and fills its two coin texts from a BuyPercent. setBuyPercent, called
 * directly or through setVariable with id 6, stores the option in the inherited mBuyPercent, marks
 * bit 0x2 and asks for a rebind. executeBindings then shows the rounded discounted price in
 * saleCoinsText and the full price in coinsText, and leaves both texts untouched when no option is
 * set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

/**
 * Binds item_batch_pay onto the view fields of ItemBatchPayBinding. The option arrives as variable
 * item (BR id 6) through setBuyPercent and binds the prices, which the dialog reads back; the
 * adapter fills the other views.
 */
public class ItemBatchPayBinding2 extends ItemBatchPayBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_pay, 1);
        sViewsWithIds.put(R.id.tv_chapter_num, 2);
        sViewsWithIds.put(R.id.tv_conis, 3);
        sViewsWithIds.put(R.id.tv_sale_conis, 4);
        sViewsWithIds.put(R.id.img_sel, 5);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views

    public ItemBatchPayBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the RelativeLayout root at 0 and the five ids at 1 through 5. The root goes
        // to the superclass rather than being kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemBatchPayBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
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
            setBuyPercent((com.aldator.ellatia.k_entity.BuyPercent) variable);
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
        com.aldator.ellatia.k_entity.BuyPercent item = mBuyPercent;
        // The pass runs only when an option is stored; a negative chapter_num is clamped to 0
        // below, so both texts then read 0.
        if (dirtyFlags != 0 && item != null) {
            // The tier's chapters at its percent, rounded up a chapter at a time as they are charged.
            int count = Math.max(item.chapter_num, 0);
            // Example: unit price 12, percent 70 and 5 chapters give 12*70 = 840, plus 99 is 939,
            // divided by 100 is 9 per chapter, so 45 is shown here against 60 in coinsText.
            saleCoinsText.setText(String.valueOf(count * ((item.getUnit_price() * item.percent + 99) / 100)));
            coinsText.setText(String.valueOf(count * item.getUnit_price()));
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the option before flagging, so the rebind requested below reads this value and not
     * the previous one.
     */
    @Override
    public void setBuyPercent(@Nullable com.aldator.ellatia.k_entity.BuyPercent buyPercent) {
        this.mBuyPercent = buyPercent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }
}
