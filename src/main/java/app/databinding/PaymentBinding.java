/*
 * Binds the payment screen, whose views include a balance text, first-pay and regular
 * RecyclerViews, Google Pay and PayPal options with their selection images, and a bottom bar with
 * the amount and pay button. mapBindings fills 18 slots. Slots 1 and 2 have no id in sViewsWithIds
 * and are found by the tags set on them in the layout; this class keeps them itself as mboundView1
 * and mboundView2 rather than passing them to BasePaymentBinding. Every other slot is cast and
 * handed to the base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

public class PaymentBinding extends BasePaymentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 3 because 0 is the root and 1 and 2 are the tagged views. Slot 17 is the
        // highest, hence the 18 given to mapBindings.
        sViewsWithIds.put(R.id.srcollView, 3);
        sViewsWithIds.put(R.id.firstImage, 4);
        sViewsWithIds.put(R.id.balance, 5);
        sViewsWithIds.put(R.id.rv_first_pay, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.playType, 8);
        sViewsWithIds.put(R.id.google_pay_layout, 9);
        sViewsWithIds.put(R.id.googlePay, 10);
        sViewsWithIds.put(R.id.img_sel_pay, 11);
        sViewsWithIds.put(R.id.paypal_pay_layout, 12);
        sViewsWithIds.put(R.id.paypal, 13);
        sViewsWithIds.put(R.id.paypal_img_sel_pay, 14);
        sViewsWithIds.put(R.id.bottom, 15);
        sViewsWithIds.put(R.id.paymentAmount, 16);
        sViewsWithIds.put(R.id.pay, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final app.databinding.PaymentIncludeBinding mboundView2;

    public PaymentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public PaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters follow their own order: balance at slot 5 comes first, bottom at 15
        // second and firstImage at 4 third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Its tag let mapBindings place it in slot 1 and is cleared now that the view is held
        // here.
        this.mboundView1.setTag(null);
        // Null when slot 2 held no view; otherwise the view is wrapped in a PaymentIncludeBinding.
        // This class never calls setContainedBinding, invalidateAll or executeBindings on that
        // binding.
        this.mboundView2 = (bindings[2] != null) ? app.databinding.PaymentIncludeBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
