/*
 * Binds a payment screen of 24 mapped child views, including two RecyclerViews, a NestedScrollView
 * and an included title bar wrapped in PaymentIncludeBinding. The static map gives each id a slot
 * from 1 to 24, and mapBindings fills a 25-entry array with the root at 0. The constructor casts
 * each entry and hands it to ActivityVipBinding. No variables or observed fields exist, so
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

public class VipPaymentBinding extends ActivityVipBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // R is the imported com.aldator.ellatia.R, so the short and fully qualified forms below
        // name ids in the same class. The slot numbers are what the constructor's casts rely on.
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(com.aldator.ellatia.R.id.view, 2);
        viewIdMap.put(com.aldator.ellatia.R.id.userImage, 3);
        viewIdMap.put(com.aldator.ellatia.R.id.userName, 4);
        viewIdMap.put(com.aldator.ellatia.R.id.iv_member, 5);
        viewIdMap.put(com.aldator.ellatia.R.id.vipTime, 6);
        viewIdMap.put(com.aldator.ellatia.R.id.sVipTime, 7);
        viewIdMap.put(com.aldator.ellatia.R.id.time_view, 8);
        viewIdMap.put(com.aldator.ellatia.R.id.cl_record, 9);
        viewIdMap.put(com.aldator.ellatia.R.id.tv_record, 10);
        viewIdMap.put(com.aldator.ellatia.R.id.bottomBack, 11);
        viewIdMap.put(com.aldator.ellatia.R.id.srcollView, 12);
        viewIdMap.put(com.aldator.ellatia.R.id.rv, 13);
        viewIdMap.put(com.aldator.ellatia.R.id.srv, 14);
        viewIdMap.put(com.aldator.ellatia.R.id.playType, 15);
        viewIdMap.put(com.aldator.ellatia.R.id.vipGooglePayLayout, 16);
        viewIdMap.put(com.aldator.ellatia.R.id.googlePay, 17);
        viewIdMap.put(com.aldator.ellatia.R.id.imgSelPay, 18);
        viewIdMap.put(com.aldator.ellatia.R.id.vipPaypalLayout, 19);
        viewIdMap.put(com.aldator.ellatia.R.id.paypalPay, 20);
        viewIdMap.put(com.aldator.ellatia.R.id.imgPaypalSelPay, 21);
        viewIdMap.put(R.id.bottom, 22);
        viewIdMap.put(com.aldator.ellatia.R.id.paymentAmount, 23);
        viewIdMap.put(com.aldator.ellatia.R.id.pay, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VipPaymentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one more than the highest slot, 24, leaving index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includes, viewIdMap));
    }
    public VipPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, so each index must be checked against
        // the map. The first argument is slot 22 (R.id.bottom) as a LinearLayout, and the
        // seventeenth is slot 1 wrapped as PaymentIncludeBinding.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[8]
            , bindings[1] != null ? app.databinding.PaymentIncludeBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Every view field is already assigned when the rebind is requested; this call also
        // replaces the all-ones initial flags with 0x1.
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
            // Any nonzero value counts as pending, so both the all-ones start value and 0x1 report
            // true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reset under the same instance lock that invalidateAll and hasPendingBindings take, so
        // their accesses to mDirtyFlags do not interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
