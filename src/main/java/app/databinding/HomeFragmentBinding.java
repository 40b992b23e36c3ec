/*
 * Binds the home screen layout, whose views carry no binding expressions, so this class only finds
 * views and hands them to BaseHomeFragmentBinding. The first constructor runs mapBindings over
 * root, which fills a 28-slot array with the root at index 0 and each id in sViewsWithIds at its
 * mapped index. The second constructor casts those slots to the base fields. After that, the dirty
 * flag only cycles: invalidateAll sets flag 0, hasPendingBindings reports it and executeBindings
 * clears it, with no views written in between.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldator.ellatia.R;

public class HomeFragmentBinding extends BaseHomeFragmentBinding {

    /**
     * No layouts are included, so mapBindings gets null here and searches only this layout's own
     * views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run from 1 to 27, with 0 reserved for the root. The 28 passed to mapBindings must stay
     * one above the highest slot whenever an id is added.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.shortTitle, 2);
        sViewsWithIds.put(R.id.rl_search, 3);
        sViewsWithIds.put(R.id.img_bookcity_search, 4);
        sViewsWithIds.put(R.id.rl_guangchang, 5);
        sViewsWithIds.put(R.id.video_scrollview, 6);
        sViewsWithIds.put(R.id.ll_search, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.tv_search_tip, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.ll_rebo, 11);
        sViewsWithIds.put(R.id.ll_go_rebo, 12);
        sViewsWithIds.put(R.id.rv_haoju, 13);
        sViewsWithIds.put(R.id.ll_reju, 14);
        sViewsWithIds.put(R.id.ll_go_reju, 15);
        sViewsWithIds.put(R.id.rv_reju, 16);
        sViewsWithIds.put(R.id.ll_view_all, 17);
        sViewsWithIds.put(R.id.ll_go_jingxuan, 18);
        sViewsWithIds.put(R.id.rv_jingxuan, 19);
        sViewsWithIds.put(R.id.ll_go_zaizhui, 20);
        sViewsWithIds.put(R.id.rv_zaizhui, 21);
        sViewsWithIds.put(R.id.ll_go_xihuang, 22);
        sViewsWithIds.put(R.id.rv_xihuang, 23);
        sViewsWithIds.put(R.id.img_top, 24);
        sViewsWithIds.put(R.id.rl_float_view, 25);
        sViewsWithIds.put(R.id.img_float, 26);
        sViewsWithIds.put(R.id.rl_float_close, 27);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. For example,
        // R.id.banner maps to slot 10, so bindings[10] goes first as the Banner, followed by
        // bindings[4] for img_bookcity_search. A localFieldCount of 0 means no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (pl.droidsonroids.gif.GifImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it; setRootTag then ties this binding to
        // root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with flag 0 alone and requests a
        // rebind.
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
            // Only clears the flags, since the layout has no expressions and nothing is written to
            // the views.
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
