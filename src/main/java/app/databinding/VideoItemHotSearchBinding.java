/*
 * Binds one VideoInfo to a hot search row, on top of HotSearchItemBinding. That superclass
 * receives the rank image, rank number view and rank text taken from slots 1 to 3 of the array
 * that mapBindings fills. This class keeps only the root and the name text. setItem stores the
 * item in the inherited mItem, sets a dirty bit and requests a rebind. executeBindings then clears
 * the bits under the lock, writes the name and installs the tap handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aldator.ellatia.R;
import com.aldator.ellatia.k_entity.VideoInfo;

/**
 * Concrete binding for video_item_hot_search. The row shows the bound drama's name and opens it
 * on a tap.
 */
public class VideoItemHotSearchBinding extends HotSearchItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps views that have an id and no expression to their array slots. The name text in slot
        // 4 is absent here because it is located by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank_image, 1);
        sViewsWithIds.put(R.id.rank_number_view, 2);
        sViewsWithIds.put(R.id.rank_text, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    /**
     * Set to 0x2 by the constructor's invalidateAll before the first pass. Any non-zero value
     * makes executeBindings redo the whole row.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public VideoItemHotSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and rank_image, rank_number_view, rank_text, binding_4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public VideoItemHotSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 go to the superclass in the order it declares them, so the id-to-slot table
        // above and this argument order have to change together.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the name text is written, or blanked when no item is set, and
        // the click listener exists from the start.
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
        // Only variable id 6 is handled; every other id returns false.
        if (6 == variableId) {
            setItem((VideoInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable VideoInfo item) {
        this.mItem = item;
        synchronized(this) {
            // Adds to the existing bits instead of overwriting them, so an initial 0x2 becomes 0x3
            // and no pending work is dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Taking and zeroing the bits together lets a concurrent setItem schedule one more
            // pass rather than be swallowed by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VideoInfo item = this.mItem;
        if (dirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, item != null ? item.getName() : null);
            this.mboundView0.setOnClickListener(v -> {
                // Looks up mItem when the tap happens, so the handler follows the latest setItem.
                // A null item ignores the tap.
                VideoInfo clicked = this.mItem;
                if (clicked != null) {
                    clicked.goVideoDetail(v);
                }
            });
        }
    }
}
