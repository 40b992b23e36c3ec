/*
 * Maps the "more" link, the tab strip and the pager of the rank section into the superclass fields
 * and keeps only the root for itself. There are no variables or expressions, so the dirty flag
 * only records that the first pass has not yet run. executeBindings clears that flag and writes
 * nothing. The tabs, the pager pages and the "more" link are therefore driven by callers through
 * the inherited fields, not by this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.aldator.ellatia.R;
import com.android.baselib.ui.widget.tabLayout.SlidingTabLayout;

/**
 * Concrete binding for video_item_home_rank. It holds no variables.
 */
public class VideoItemHomeRankBinding extends VideoHomeRankBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow these entries: 1 more_view, 2 seg_tab, 3 vp_view; slot 0 is the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_view, 1);
        sViewsWithIds.put(R.id.seg_tab, 2);
        sViewsWithIds.put(R.id.vp_view, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public VideoItemHomeRankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and more_view, seg_tab, vp_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public VideoItemHomeRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the superclass parameter order, which here matches the slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (SlidingTabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's marker tag once it is mapped, before the root is tagged with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, since there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between construction (or a later invalidateAll) and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Only consumes the flag; no view is written, so invalidateAll merely schedules an empty
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
