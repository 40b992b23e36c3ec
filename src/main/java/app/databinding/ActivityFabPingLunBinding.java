/*
 * Wraps the inflated activity_fab_ping_lun view tree in a binding that exposes the root and six
 * child views as final fields. A constructor walks the tree once through mapBindings, using
 * sViewsWithIds to place each view at its array slot, then casts each slot into its field. After
 * construction the binding schedules one rebind. With no variables or observed fields, that rebind
 * only clears mDirtyFlags, so the screen itself must fill the title, cover and star description.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

/**
 * Binds activity_fab_ping_lun: the book cover and title, the star bar with its description and the
 * submit button. It declares no variables, so executeBindings only clears the dirty flag.
 */
public class ActivityFabPingLunBinding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each R.id maps to a slot in the bindings array. Slot 0 is kept for the root, so ids
        // start at 1 and must stay in step with the casts in the second constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.img_ping_fen, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rating_bar, 4);
        sViewsWithIds.put(R.id.tv_star_desc, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.ImageView imgPingFen;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final com.aldator.ellatia.k_ui.view.star.RatingBarCustom ratingBar;
    @NonNull
    public final android.widget.TextView tvStarDesc;
    @NonNull
    public final android.widget.TextView tvSubmit;

    public ActivityFabPingLunBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 7: the root at index 0 plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityFabPingLunBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        this.imgBack = (android.widget.ImageView) bindings[1];
        this.imgPingFen = (android.widget.ImageView) bindings[2];
        this.tvTitle = (android.widget.TextView) bindings[3];
        // Slot 4 must hold a RatingBarCustom, or this cast throws ClassCastException.
        this.ratingBar = (com.aldator.ellatia.k_ui.view.star.RatingBarCustom) bindings[4];
        this.tvStarDesc = (android.widget.TextView) bindings[5];
        this.tvSubmit = (android.widget.TextView) bindings[6];
        // Stores this binding in the root's tag, where DataBindingUtil.getBinding later finds it.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x1 and asks for the single rebind that clears
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the binding's lock because hasPendingBindings and
        // executeBindings read or clear it on the same monitor.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    /**
     * No observable fields are registered (localFieldCount is 0), so no change ever asks for a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
